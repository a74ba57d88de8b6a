// Stand-in for Minecraft's class.
package net.minecraft.world.level.block;

public class Blocks {
    /**
     * Registered only by ModLoader.load, whereas Minecraft's Blocks registers each block as it
     * creates it.
     */
    public static final Block f_50016_ = new Block(0, true, false);
    public static final DispenserBlock f_50061_ = new DispenserBlock();
}
