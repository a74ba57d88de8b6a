// Stand-in for Minecraft's class.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    public void m_128365_(String key, CompoundTag value) { tags.put(key, value); }
    public void m_128359_(String key, String value) { tags.put(key, value); }
    public String m_128461_(String key) { return tags.get(key) instanceof String value ? value : ""; }
    public void m_128405_(String key, int value) { tags.put(key, value); }
    public int m_128451_(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
    public void m_128473_(String key) { tags.remove(key); }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, value) -> copy.tags.put(key, value instanceof CompoundTag tag ? tag.m_6426_() : value));
        return copy;
    }

    /**
     * Prints as a Java map, {key=value}, in insertion order, where the game prints SNBT.
     */
    @Override
    public String toString() { return tags.toString(); }
}
