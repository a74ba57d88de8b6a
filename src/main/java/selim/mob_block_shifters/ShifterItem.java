/*
 * Base item shared by the mob and block shifters. isEmpty picks the creative tab (only empty
 * variants get CreativeModeTab.f_40756_), the rarity (UNCOMMON when empty, RARE when filled) and
 * the m_5812_ result. Every shifter stacks to 1 and is damageable with 32 uses.
 */
package selim.mob_block_shifters;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class ShifterItem extends Item {
    protected final boolean isEmpty;

    public ShifterItem(boolean isEmpty) {
        super(new Properties().m_41491_(isEmpty ? CreativeModeTab.f_40756_ : null));
        this.isEmpty = isEmpty;
    }

    @Override
    public Rarity m_41460_(ItemStack stack) {
        if (!isEmpty) return Rarity.RARE;
        return Rarity.UNCOMMON;
    }

    @Override
    public int getMaxStackSize(ItemStack stack) {
        return 1;
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return !isEmpty;
    }

    @Override
    public boolean isDamageable(ItemStack stack) {
        return true;
    }

    @Override
    public int getMaxDamage(ItemStack stack) {
        return 32;
    }
}
