// Stand-in for Minecraft's BlockPlaceContext.
package net.minecraft.world.item.context;

public record BlockPlaceContext(UseOnContext context) {}
