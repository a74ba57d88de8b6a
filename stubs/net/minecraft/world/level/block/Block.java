// Stand-in for Minecraft's class.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block {
    private final float destroyTime;
    public final boolean replaceable, hasBlockEntity;

    /**
     * Takes these three values directly, where Minecraft's Block constructor takes a
     * BlockBehaviour.Properties.
     */
    public Block(float destroyTime, boolean replaceable, boolean hasBlockEntity) {
        this.destroyTime = destroyTime;
        this.replaceable = replaceable;
        this.hasBlockEntity = hasBlockEntity;
    }

    public float m_155943_() { return destroyTime; }

    public MutableComponent m_49954_() {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
        return Component.m_237115_("block." + id.namespace() + "." + id.path());
    }

    public BlockState m_49966_() { return new BlockState(this, Direction.NORTH); }
}
