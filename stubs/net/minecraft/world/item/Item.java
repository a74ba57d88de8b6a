// Stand-in for Minecraft's class.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class Item {
    public Item(Properties properties) {}
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
    public InteractionResult m_6225_(UseOnContext ctx) { return InteractionResult.PASS; }
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) { return InteractionResult.PASS; }
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) { return false; }
    public Rarity m_41460_(ItemStack stack) { return Rarity.COMMON; }
    /**
     * These values are fixed here, whereas Forge takes stack size and durability from the
     * Item.Properties.
     */
    public int getMaxStackSize(ItemStack stack) { return 64; }
    public boolean m_5812_(ItemStack stack) { return false; }
    public boolean isDamageable(ItemStack stack) { return false; }
    public int getMaxDamage(ItemStack stack) { return 0; }

    public static class Properties {
        public Properties m_41491_(CreativeModeTab tab) { return this; }
    }
}
