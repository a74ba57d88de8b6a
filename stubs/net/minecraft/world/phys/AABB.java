// Stand-in for Minecraft's class, here only the box of one block space.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record AABB(BlockPos pos) {
    public boolean m_82393_(double x, double y, double z) { return new BlockPos(x, y, z).equals(pos); }
}
