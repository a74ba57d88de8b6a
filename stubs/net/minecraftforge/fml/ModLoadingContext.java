// Stand-in for Forge's class.
package net.minecraftforge.fml;

import java.util.*;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public record ModLoadingContext(Map<ModConfig.Type, ForgeConfigSpec> configs) {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext(new EnumMap<>(ModConfig.Type.class));

    public static ModLoadingContext get() { return INSTANCE; }
    /**
     * Only stores the spec; Forge ties it to the active mod and loads its file.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.put(type, spec); }
}
