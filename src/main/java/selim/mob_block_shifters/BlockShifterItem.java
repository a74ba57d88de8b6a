/*
 * Implements the block shifter. An empty shifter lifts a block's state, and any block entity data,
 * into the tag of a new filled stack; a filled one writes that block back into the world and
 * yields an empty stack. pickupBlock and placeBlock take a UseOnContext and return the stack that
 * should replace the used one, so both m_6225_ and BlockShifterDispenser share them. The two item
 * kinds hand state to each other only through the tag, under the keys "state" and "data", and the
 * tooltip reads "state" to name the carried block.
 */
package selim.mob_block_shifters;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BlockShifterItem extends ShifterItem {
    public BlockShifterItem(boolean isEmpty) {
        super(isEmpty);
    }

    @Override
    public void m_7373_(ItemStack itemStack, Level world, List<Component> list, TooltipFlag flag) {
        CompoundTag nbt = itemStack.m_41783_();
        // Only a filled shifter that actually holds a "state" entry names its block. An empty
        // shifter, or a filled one lacking the key, falls through to the empty wording.
        if (!isEmpty && nbt != null && nbt.m_128441_("state")) {
            BlockState storedBlockState = NbtUtils.m_129241_(nbt.m_128469_("state"));
            Block storedBlock = storedBlockState.m_60734_();
            MutableComponent component = storedBlock.m_49954_();
            if (component != null) {
                list.add(Component.m_237110_("misc.mob_block_shifters.block_shifter_contains_known_block", component).m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
            } else {
                list.add(Component.m_237115_("misc.mob_block_shifters.block_shifter_contains_unknown_block").m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
            }

            list.add(Component.m_237119_());
            list.add(Component.m_237115_("misc.mob_block_shifters.block_shifter_click_to_release").m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
        } else {
            list.add(Component.m_237115_("misc.mob_block_shifters.block_shifter_empty").m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
            list.add(Component.m_237119_());
            list.add(Component.m_237115_("misc.mob_block_shifters.block_shifter_click_to_pickup").m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
        }
    }

    public static ItemStack pickupBlock(UseOnContext ctx) {
        Level world = ctx.m_43725_();
        BlockPos pos = ctx.m_8083_();
        ItemStack itemStack = ctx.m_43722_();
        Player player = ctx.m_43723_();

        // Nothing happens unless world.m_7966_ accepts this player at pos; otherwise the original
        // stack is returned unchanged.
        if (world.m_7966_(player, pos)) {
            BlockState selectedBlockState = world.m_8055_(pos);
            Block selectedBlock = selectedBlockState.m_60734_();
            boolean configPickupCheck = !Config.isBlacklisted(selectedBlock);

            // A blacklisted block is always refused. Otherwise a negative m_155943_ value marks
            // the block as unbreakable, and PICKUP_UNBREAKABLE_BLOCKS then decides. For example, a
            // block reporting -1 is taken only when that option is true, while one reporting 1.5
            // is taken regardless.
            if (configPickupCheck && selectedBlock.m_155943_() < 0) configPickupCheck = Config.PICKUP_UNBREAKABLE_BLOCKS.get();

            if (configPickupCheck) { // If config value allows picking up blocks
                // Create a new item stack filled with the block
                ItemStack newStack = new ItemStack(MobBlockShifters.BLOCK_SHIFTER.get());

                // The filled stack takes over the old stack's tag, so its existing entries go
                // along with it.
                newStack.m_41751_(itemStack.m_41784_()); // Tag the stack with the same tag as the previous one

                // Get the NBT of the new stack
                CompoundTag nbt = newStack.m_41784_();
                // Save the BlockState in the NBT
                nbt.m_128365_("state", NbtUtils.m_129202_(selectedBlockState));

                // If has tile entity, store its NBT
                BlockEntity tileEntity = world.m_7702_(pos);
                // The block entity is serialized before the block is removed, since its data is
                // gone afterwards. m_46747_ is then called on pos right after saving.
                if (tileEntity != null) {
                    CompoundTag entityData = tileEntity.serializeNBT();
                    nbt.m_128365_("data", entityData);
                    world.m_46747_(pos);
                }

                // Destroy the block that was picked up
                world.m_7471_(pos, false);
                world.markAndNotifyBlock(
                        pos,
                        world.m_46745_(pos),
                        world.m_8055_(pos),
                        world.m_8055_(pos),
                        0,
                        0
                );
                world.m_46672_(pos, null);

                // With a null player the player-side sound is skipped, but the world sound at pos
                // still plays.
                if (player != null) player.m_6330_(SoundEvents.f_11852_, SoundSource.PLAYERS, 1, 1);
                world.m_5594_(player, pos, SoundEvents.f_11852_, SoundSource.PLAYERS, 1, 1);

                return newStack;
            }
        }
        return itemStack; // Nothing changed so the sound doesn't play
    }

    public static ItemStack placeBlock(UseOnContext ctx) {
        Level world = ctx.m_43725_();
        BlockPos pos = ctx.m_8083_();
        ItemStack itemStack = ctx.m_43722_();
        Player player = ctx.m_43723_();

        // Placement targets the neighbour of the clicked block along ctx.m_43719_(), not the
        // clicked block itself.
        pos = pos.m_121945_(ctx.m_43719_());

        // The empty stack is built first and takes the tag. If placing is refused, it is dropped
        // and the caller keeps the original filled stack.
        ItemStack newStack = new ItemStack(MobBlockShifters.BLOCK_SHIFTER_EMPTY.get());

        newStack.m_41751_(itemStack.m_41784_());
        CompoundTag nbt = newStack.m_41784_();
        if (nbt != null && nbt.m_128441_("state")) {
            boolean replaceable = world.m_8055_(pos).m_60629_(new BlockPlaceContext(ctx));

            // Placement is refused, returning the untouched stack, unless the target either passes
            // world.m_46859_ or its current state reports itself replaceable for this context.
            if (!world.m_46859_(pos) && !replaceable) return itemStack;

            BlockState storedBlockState = NbtUtils.m_129241_(nbt.m_128469_("state"));

            // Set the block on the world to the stored block
            world.m_46597_(pos, storedBlockState);

            // Try to get the tile entity
            BlockEntity tileEntity = world.m_7702_(pos);
            // Saved data is restored only when a block entity now exists at the target and the
            // stack holds "data". Its x, y and z still point to the pickup spot, so they are
            // overwritten. For example, data taken at (10, 64, 10) and placed at (12, 65, 10) is
            // loaded with x=12, y=65, z=10. "data" is then dropped from the empty stack's tag.
            if (tileEntity != null && nbt.m_128441_("data")) {
                CompoundTag entityData = nbt.m_128469_("data");
                // Set NBT to where we are trying to place it
                // x, y, z block position
                entityData.m_128405_("x", pos.m_123341_());
                entityData.m_128405_("y", pos.m_123342_());
                entityData.m_128405_("z", pos.m_123343_());
                // Deserialize the NBT
                tileEntity.deserializeNBT(entityData);
                nbt.m_128473_("data");
            }

            world.markAndNotifyBlock(
                    pos,
                    world.m_46745_(pos),
                    world.m_8055_(pos),
                    world.m_8055_(pos),
                    0,
                    0
            );
            world.m_46672_(pos, null);

            // Decrement item durability
            int damageToApply = 1;
            // Wear starts at 1 and each applicable factor multiplies it. A block with a block
            // entity that is also unbreakable, with multipliers 2 and 5, costs 10 of the 32 uses;
            // a plain block costs 1.
            if (tileEntity != null) {
                damageToApply *= Config.TILE_ENTITY_MOVE_DURABILTY_MULTIPLIER.get();
            }
            if (storedBlockState.m_60734_().m_155943_() < 0) {
                damageToApply *= Config.UNBREAKABLE_BLOCK_MOVE_DURABILITY_MULTIPLIER.get();
            }
            // No wear is applied when there is no player.
            if (player != null) newStack.m_41622_(damageToApply, player, e -> e.m_21166_(EquipmentSlot.MAINHAND));

            // Play sound
            if (player != null) player.m_6330_(SoundEvents.f_11852_, SoundSource.PLAYERS, 1, 1);
            world.m_5594_(player, pos, SoundEvents.f_11852_, SoundSource.PLAYERS, 1, 1);

            return newStack;
        }
        return itemStack;
    }

    /**
     * Both actions run only on the server. The result replaces the item in the hand that was used,
     * and m_6674_ is called for that hand. SUCCESS is returned on both sides, even when the stack
     * came back unchanged.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        Level world = ctx.m_43725_();

        if (!world.f_46443_) { // If server side
            Player player = ctx.m_43723_();
            ItemStack newStack;
            if (isEmpty) {
                newStack = pickupBlock(ctx);
            } else {
                newStack = placeBlock(ctx);
            }
            if (player != null) {
                InteractionHand hand = ctx.m_43724_();
                player.m_21008_(hand, newStack);
                player.m_6674_(hand);
            }
        }

        return InteractionResult.SUCCESS;
    }
}
