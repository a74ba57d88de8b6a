// Stand-in for Minecraft's class.
package net.minecraft.world.level.block.state.properties;

/**
 * Holds no name or allowed values, unlike Minecraft's, which takes both.
 */
public class DirectionProperty {}
