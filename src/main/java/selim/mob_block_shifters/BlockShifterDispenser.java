/*
 * Lets a dispenser run the block shifter's pickup or place logic. m_6115_ builds a UseOnContext
 * around the player from MobBlockShifters.getFakePlayer and passes it to
 * BlockShifterItem.pickupBlock when isEmpty, or to placeBlock otherwise. It returns whichever
 * stack that call produces.
 */
package selim.mob_block_shifters;

import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class BlockShifterDispenser implements DispenseItemBehavior {
    private final boolean isEmpty;
    public BlockShifterDispenser(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    @Override
    public ItemStack m_6115_(BlockSource source, ItemStack itemStack) {
        BlockPos pos = source.m_7961_();
        Level world = source.m_7727_();
        BlockState blockState = source.m_6414_();
        Direction facing = blockState.m_61143_(DispenserBlock.f_52659_);
        // Only the empty branch moves pos one cell along facing, because placeBlock steps pos
        // itself. The filled branch therefore leaves pos at the source position.
        if (isEmpty) pos = pos.m_121945_(facing);
        // world is cast to ServerLevel for getFakePlayer, so this behavior expects a server level.
        // The hit vector uses pos's integer coordinates.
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
        if (isEmpty) return BlockShifterItem.pickupBlock(ctx);
        return BlockShifterItem.placeBlock(ctx);
    }
}
