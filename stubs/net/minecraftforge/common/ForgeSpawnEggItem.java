// Stand-in for Forge's class.
package net.minecraftforge.common;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.SpawnEggItem;

/**
 * Not a SpawnEggItem here, unlike Forge's class, which extends it.
 */
public class ForgeSpawnEggItem {
    public static SpawnEggItem fromEntityType(EntityType<?> type) { return SpawnEggItem.m_43213_(type); }
}
