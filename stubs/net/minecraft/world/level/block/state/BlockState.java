// Stand-in for Minecraft's class.
package net.minecraft.world.level.block.state;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public record BlockState(Block m_60734_, Direction facing) {
    public Direction m_61143_(DirectionProperty property) { return facing; }
    /**
     * Ignores ctx, which Minecraft consults about the item in hand.
     */
    public boolean m_60629_(BlockPlaceContext ctx) { return m_60734_.replaceable; }
}
