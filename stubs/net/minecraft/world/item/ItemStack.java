// Stand-in for Minecraft's class.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;

public class ItemStack {
    private final Item item;
    private int count = 1;
    private CompoundTag tag;

    public ItemStack(Item item) { this.item = item; }
    public Item m_41720_() { return item; }
    public boolean m_41619_() { return count <= 0; }
    public CompoundTag m_41783_() { return tag; }

    public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }

    public void m_41751_(CompoundTag tag) { this.tag = tag; }
    public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }

    /**
     * Unlike the game, there is no client, creative or Unbreaking check, and damage is not reset
     * on break.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (!item.isDamageable(this)) return;
        int damage = m_41773_() + amount;
        m_41784_().m_128405_("Damage", damage);
        if (damage >= item.getMaxDamage(this)) {
            onBroken.accept(entity);
            count = 0;
        }
    }
}
