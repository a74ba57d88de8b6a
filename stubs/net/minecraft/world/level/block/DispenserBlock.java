// Stand-in for Minecraft's class.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class DispenserBlock extends Block {
    public static final DirectionProperty f_52659_ = new DirectionProperty();
    private static final Map<Item, DispenseItemBehavior> DISPENSER_REGISTRY = new HashMap<>();

    public DispenserBlock() { super(3.5f, false, true); }
    public static void m_52672_(Item item, DispenseItemBehavior behavior) { DISPENSER_REGISTRY.put(item, behavior); }
    /**
     * An item with no registered behavior gives null here, unlike Minecraft, which falls back to a
     * default behavior.
     */
    public DispenseItemBehavior m_7216_(ItemStack stack) { return DISPENSER_REGISTRY.get(stack.m_41720_()); }
}
