// Stand-in for Minecraft's class.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.phys.AABB;

public class Level {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        blockEntities.remove(pos);
        if (state.m_60734_().hasBlockEntity) blockEntities.put(pos, new BlockEntity(pos));
        return true;
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_46597_(pos, Blocks.f_50016_.m_49966_()); }
    public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60734_() == Blocks.f_50016_; }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public void m_46747_(BlockPos pos) { blockEntities.remove(pos); }
    public boolean m_7966_(Player player, BlockPos pos) { return true; }
    public LevelChunk m_46745_(BlockPos pos) { return new LevelChunk(); }

    /**
     * Does nothing here, whereas in Forge it sends the change to clients and updates neighbours.
     */
    public void markAndNotifyBlock(BlockPos pos, LevelChunk chunk, BlockState oldState, BlockState newState, int flags, int recursionLeft) {}
    public void m_46672_(BlockPos pos, Block block) {}
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    /**
     * Only the entity's position is passed to the box test, whereas the game tests each entity's
     * bounding box against it.
     */
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> box.m_82393_(entity.f_19854_, entity.f_19855_, entity.f_19856_))
                .filter(filter).collect(Collectors.toCollection(ArrayList::new));
    }
}
