// Stand-in for Minecraft's class.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private CompoundTag persistentData = new CompoundTag();
    public double f_19854_, f_19855_, f_19856_;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }

    public void m_6027_(double x, double y, double z) { f_19854_ = x; f_19855_ = y; f_19856_ = z; }

    /**
     * Writes only the id and a copy of the persistent data, whereas the game also saves position,
     * UUID and more.
     */
    public void m_20223_(CompoundTag tag) {
        tag.m_128359_("id", EntityType.m_20613_(type).toString());
        tag.m_128365_("ForgeData", persistentData.m_6426_());
    }

    public void m_20258_(CompoundTag tag) { persistentData = tag.m_128469_("ForgeData").m_6426_(); }
    public CompoundTag getPersistentData() { return persistentData; }
    public void m_142687_(RemovalReason reason) { level.entities.remove(this); }
    public boolean m_5833_() { return false; }
    public enum RemovalReason { DISCARDED }
}
