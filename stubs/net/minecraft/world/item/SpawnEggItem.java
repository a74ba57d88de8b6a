// Stand-in for Minecraft's class.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.world.entity.EntityType;

public class SpawnEggItem extends Item {
    private static final Map<EntityType<?>, SpawnEggItem> BY_ID = new HashMap<>();
    private final int background, highlight;

    public SpawnEggItem(EntityType<?> type, int background, int highlight, Properties properties) {
        super(properties);
        this.background = background;
        this.highlight = highlight;
        BY_ID.put(type, this);
    }

    public int m_43211_(int tintIndex) { return tintIndex == 0 ? background : highlight; }
    public static SpawnEggItem m_43213_(EntityType<?> type) { return BY_ID.get(type); }
}
