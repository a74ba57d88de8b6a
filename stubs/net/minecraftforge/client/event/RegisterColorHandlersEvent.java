// Stand-in for Forge's class.
package net.minecraftforge.client.event;

import java.util.*;

import net.minecraft.client.color.item.ItemColor;

public class RegisterColorHandlersEvent {
    public static class Item {
        // What the client reads to tint each item.
        public final Map<net.minecraft.world.item.Item, ItemColor> colors = new HashMap<>();

        public void register(ItemColor color, net.minecraft.world.item.Item... items) { for (net.minecraft.world.item.Item item : items) colors.put(item, color); }
    }
}
