// Stand-in for Minecraft's class.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    // The slot of the last item that broke.
    public EquipmentSlot brokenSlot;

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    /**
     * This gives null for a hand never set, where the game gives an empty stack.
     */
    public ItemStack m_21120_(InteractionHand hand) { return hands.get(hand); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public void m_6674_(InteractionHand hand) {}
    public void m_21166_(EquipmentSlot slot) { brokenSlot = slot; }
}
