/*
 * Implements the mob shifter. Capture happens on a left click through onLeftClickEntity, or from a
 * dispenser, via pickupEntity: the living target is saved into the tag under "data", its type id
 * under "entity", and it is removed while a filled stack goes into the main hand. Release goes
 * through placeEntity, which rebuilds the entity from "data", spawns it beside the clicked block
 * and returns an empty stack. The tooltip and the client tint class read the same "entity" key to
 * show which mob is carried.
 */
package selim.mob_block_shifters;

import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.Tags;

public class MobShifterItem extends ShifterItem {
    public MobShifterItem(boolean isEmpty) {
        super(isEmpty);
    }

    @Override
    public void m_7373_(ItemStack itemStack, Level world, List<Component> list, TooltipFlag flag) {
        CompoundTag nbt = itemStack.m_41783_();
        if (!isEmpty && nbt != null && nbt.m_128441_("entity")) {
            // The stored id may no longer name a registered type, in which case the generic
            // unknown-entity line is shown.
            Optional<EntityType<?>> optEntityType = EntityType.m_20632_(nbt.m_128461_("entity"));
            if (optEntityType.isPresent()) {
                String entityName = optEntityType.get().m_20676_().getString();
                list.add(Component.m_237110_("misc.mob_block_shifters.mob_shifter_contains_known_entity", entityName).m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
            } else {
                list.add(Component.m_237115_("misc.mob_block_shifters.mob_shifter_contains_unknown_entity").m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
            }

            list.add(Component.m_237119_());
            list.add(Component.m_237115_("misc.mob_block_shifters.mob_shifter_click_to_release").m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
        } else {
            list.add(Component.m_237115_("misc.mob_block_shifters.mob_shifter_empty").m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
            list.add(Component.m_237119_());
            list.add(Component.m_237115_("misc.mob_block_shifters.mob_shifter_click_to_pickup").m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
        }
    }

    /**
     * Right-clicking an entity reports SUCCESS without doing anything; capture happens on left
     * click instead.
     */
    @Override
    public InteractionResult m_6880_(ItemStack itemStack, Player player, LivingEntity entity, InteractionHand hand) {
        return InteractionResult.SUCCESS;
    }

    /**
     * Returns true whether or not a capture happened. The returned stack is not needed here
     * because pickupEntity already puts it into the main hand.
     */
    @Override
    public boolean onLeftClickEntity(ItemStack itemStack, Player player, Entity entity) {
        pickupEntity(itemStack, player, entity);
        return true;
    }

    /**
     * player must be non-null, since it is used below without a check.
     */
    public static ItemStack pickupEntity(ItemStack itemStack, Player player, Entity entity) {
        Level world = entity.m_9236_();
        boolean isBoss = entity.m_6095_().getTags().anyMatch(tag -> tag.equals(Tags.EntityTypes.BOSSES));
        boolean configPickupCheck = !Config.isBlacklisted(entity);
        // Blacklisted entities are always refused. Bosses, recognised by the BOSSES entity type
        // tag, are also allowed only when PICKUP_BOSSES is true. A capture further needs the
        // server side, a LivingEntity and a non-player target.
        if (configPickupCheck && isBoss) configPickupCheck = Config.PICKUP_BOSSES.get();
        if (!world.f_46443_ && configPickupCheck && entity instanceof LivingEntity && !(entity instanceof Player)) {
            CompoundTag nbt = itemStack.m_41783_();
            // A stack with no tag receives a new empty one, so the key check below has something
            // to read.
            if (nbt == null) {
                nbt = new CompoundTag();
                itemStack.m_41751_(nbt);
            }
            // A shifter whose tag already holds "entity" refuses, so a filled shifter never
            // overwrites the mob it carries.
            if (!nbt.m_128441_("entity")) {
                ItemStack newStack = new ItemStack(MobBlockShifters.MOB_SHIFTER.get());
                
                newStack.m_41751_(itemStack.m_41784_());
                nbt = newStack.m_41784_();
                // The type's registry id is stored as text; the tooltip and the tint read it back
                // with EntityType.m_20632_.
                nbt.m_128359_("entity", EntityType.m_20613_(entity.m_6095_()).toString());

                CompoundTag entityNbt = new CompoundTag();
                // The entity is written into its own compound before it is removed with DISCARDED.
                entity.m_20223_(entityNbt);
                nbt.m_128365_("data", entityNbt);
                entity.m_142687_(Entity.RemovalReason.DISCARDED);

                player.m_6330_(SoundEvents.f_11852_, SoundSource.PLAYERS, 1, 1);
                world.m_5594_(player, new BlockPos(entity.f_19854_, entity.f_19855_, entity.f_19856_), SoundEvents.f_11852_, SoundSource.PLAYERS, 1, 1);

                // The filled stack always goes to the main hand, whichever hand was used. It is
                // also returned for dispenser callers.
                player.m_21008_(InteractionHand.MAIN_HAND, newStack);
                return newStack;
            }
        }
        return itemStack;
    }

    public static ItemStack placeEntity(UseOnContext ctx) {
        Level world = ctx.m_43725_();
        Player player = ctx.m_43723_();
        InteractionHand hand = ctx.m_43724_();
        BlockPos pos = ctx.m_8083_();
        Direction facing = ctx.m_43719_();
        ItemStack itemStack = ctx.m_43722_();

        // Runs only on the server; on the client the stack comes back unchanged.
        if (!world.f_46443_) {
            CompoundTag nbt = itemStack.m_41783_();
            if (nbt == null) return itemStack;
            // Create an empty shifter carrying over the old tag
            ItemStack newStack = new ItemStack(MobBlockShifters.MOB_SHIFTER_EMPTY.get());

            newStack.m_41751_(itemStack.m_41784_());
            nbt = newStack.m_41784_();
            pos = pos.m_121945_(facing);

            // Load the entity from the NBT compound
            Optional<Entity> optEntity = EntityType.m_20642_(nbt.m_128469_("data"), world);
            // If no entity can be built from "data", the original filled stack is returned and
            // nothing is spawned, so the mob stays stored.
            if (optEntity.isEmpty()) return itemStack;
            Entity entity = optEntity.get();

            nbt.m_128473_("entity");
            nbt.m_128473_("data");

            // Teleport the entity to where it should appear
            entity.m_6027_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.25, pos.m_123343_() + 0.5);
            // Spawn the entity
            world.m_7967_(entity);
            // Put the empty item into the hand
            if (player != null) player.m_21008_(hand, newStack);

            // Decrement item durability
            boolean isBoss = entity.m_6095_().getTags().anyMatch(tag -> tag.equals(Tags.EntityTypes.BOSSES));
            // Wear is 1, multiplied by BOSS_MOVE_DURABILITY_MULTIPLIER for bosses. With a
            // multiplier of 4, a boss release costs 4 of the 32 uses.
            int damageToApply = 1;
            if (isBoss) damageToApply *= Config.BOSS_MOVE_DURABILITY_MULTIPLIER.get();
            if (player != null) newStack.m_41622_(damageToApply, player, e -> e.m_21166_(EquipmentSlot.MAINHAND));

            // Play sound
            if (player != null) player.m_6330_(SoundEvents.f_11852_, SoundSource.PLAYERS, 1, 1);
            world.m_5594_(player, pos, SoundEvents.f_11852_, SoundSource.PLAYERS, 1, 1);

            return newStack;
        }

        return itemStack;
    }

    /**
     * An empty shifter used on a block does nothing and reports FAIL on the server, while the
     * client side always reports SUCCESS. A filled one releases its mob, and the result replaces
     * the used hand's item.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        Level world = ctx.m_43725_();

        if (!world.f_46443_) { // If server side
            Player player = ctx.m_43723_();
            if (isEmpty) {
                return InteractionResult.FAIL;
            } else {
                ItemStack newStack = placeEntity(ctx);
                if (player != null) {
                    InteractionHand hand = ctx.m_43724_();
                    player.m_21008_(hand, newStack);
                    player.m_6674_(hand);
                }
            }
        }

        return InteractionResult.SUCCESS;
    }

    /**
     * Client-only tint for the mob shifter. Layer 0 stays white (0xFFFFFFFF), and each later layer
     * n takes the stored type's spawn egg colour m_43211_(n - 1), so layer 1 uses index 0 and
     * layer 2 uses index 1. A missing tag, an unknown type or a type without a spawn egg all fall
     * back to white.
     */
    @OnlyIn(Dist.CLIENT)
    public static class ItemColorMobShifter implements ItemColor {
        @Override
        public int m_92671_(ItemStack stack, int tintIndex) {
            if (tintIndex == 0) {
                return 0xFFFFFFFF;
            } else {
                CompoundTag nbt = stack.m_41783_();
                if (nbt == null) return 0xFFFFFFFF;
                Optional<EntityType<?>> optEntityType = EntityType.m_20632_(nbt.m_128461_("entity"));
                if (optEntityType.isPresent()) {
                    // Tint layers after the first take the stored entity's spawn egg colours
                    SpawnEggItem spawnEgg = ForgeSpawnEggItem.fromEntityType(optEntityType.get());
                    return spawnEgg == null ? 0xFFFFFFFF : spawnEgg.m_43211_(tintIndex - 1);
                } else {
                    return 0xFFFFFFFF;
                }
            }
        }
    }
}
