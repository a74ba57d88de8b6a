// Stand-in for Forge's class.
package net.minecraftforge.fml.config;

public class ModConfig {
    /**
     * Has only COMMON, where Forge also has CLIENT and SERVER.
     */
    public enum Type { COMMON }
}
