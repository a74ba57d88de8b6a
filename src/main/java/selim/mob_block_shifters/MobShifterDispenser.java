/*
 * Dispenser behavior for the mob shifter. An empty shifter captures the first non-player living
 * entity in the cell in front of the dispenser through MobShifterItem.pickupEntity. A filled one
 * releases its entity through placeEntity, using a UseOnContext built around the player from
 * getFakePlayer. The returned stack is what the dispenser keeps; when the search finds nothing,
 * the stack is returned as it was.
 */
package selim.mob_block_shifters;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class MobShifterDispenser implements DispenseItemBehavior {
    private final boolean isEmpty;

    public MobShifterDispenser(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    @Override
    public ItemStack m_6115_(BlockSource source, ItemStack itemStack) {
        Level world = source.m_7727_();
        BlockState blockState = source.m_6414_();
        Direction facing = blockState.m_61143_(DispenserBlock.f_52659_);
        BlockPos pos = source.m_7961_().m_121945_(facing);

        if (isEmpty) {
            // Select the first non-player entity in front of the Dispenser
            List<LivingEntity> entities = world.m_6443_(LivingEntity.class, new AABB(pos), EntitySelector.f_20408_);
            entities.removeIf(entity -> entity instanceof Player);
            if (entities.size() == 0) return itemStack;
            // With several matches, the first entry in the list returned by the query is taken.
            return MobShifterItem.pickupEntity(itemStack, MobBlockShifters.getFakePlayer((ServerLevel) world), entities.get(0));
        } else {
            // placeEntity steps one cell along the context's face itself, so pos is first moved by
            // facing.m_122424_() before the context is built.
            pos = pos.m_121945_(facing.m_122424_());
            UseOnContext ctx = new UseOnContext(
                    world,
                    MobBlockShifters.getFakePlayer((ServerLevel) world),
                    InteractionHand.MAIN_HAND,
                    itemStack,
                    new BlockHitResult(
                            new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()),
                            facing,
                            pos,
                            false
                    )
            );
            return MobShifterItem.placeEntity(ctx);
        }
    }
}
