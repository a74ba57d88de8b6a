// Stand-in for Minecraft's class.
package net.minecraft.core;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public record BlockSource(ServerLevel m_7727_, BlockPos m_7961_) {
    public BlockState m_6414_() { return m_7727_.m_8055_(m_7961_); }
}
