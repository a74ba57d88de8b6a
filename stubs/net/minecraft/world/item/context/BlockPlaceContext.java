// Stand-in for Minecraft's class.
package net.minecraft.world.item.context;

public record BlockPlaceContext(UseOnContext context) {}
