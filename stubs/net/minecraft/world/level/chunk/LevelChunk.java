// Stand-in for Minecraft's class.
package net.minecraft.world.level.chunk;

/**
 * Empty here; Minecraft's LevelChunk holds a chunk's blocks and block entities.
 */
public class LevelChunk {}
