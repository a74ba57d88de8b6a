// Stand-in for Minecraft's class.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class BlockEntity {
    private final BlockPos pos;
    public CompoundTag data = new CompoundTag();

    /**
     * Takes only a position and keeps its contents in data, a field Minecraft's BlockEntity lacks.
     */
    public BlockEntity(BlockPos pos) { this.pos = pos; }

    public CompoundTag serializeNBT() {
        CompoundTag tag = data.m_6426_();
        tag.m_128405_("x", pos.m_123341_());
        tag.m_128405_("y", pos.m_123342_());
        tag.m_128405_("z", pos.m_123343_());
        return tag;
    }

    public void deserializeNBT(CompoundTag tag) { data = tag.m_6426_(); }
}
