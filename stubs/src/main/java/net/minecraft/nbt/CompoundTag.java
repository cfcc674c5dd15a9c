/*
 * Holds named ints, longs, boolean bytes and nested compounds in insertion order; a missing key
 * reads as zero or as an empty compound.
 */
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's CompoundTag: named numbers and nested compounds. */
public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public void m_128473_(String key) { tags.remove(key); }

    public void m_128405_(String key, int value) { tags.put(key, value); }
    public void m_128356_(String key, long value) { tags.put(key, value); }
    public void m_128379_(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }
    public void m_128365_(String key, CompoundTag value) { tags.put(key, value); }

    public int m_128451_(String key) { return tags.get(key) instanceof Number number ? number.intValue() : 0; }
    public long m_128454_(String key) { return tags.get(key) instanceof Number number ? number.longValue() : 0L; }
    public boolean m_128471_(String key) { return m_128451_(key) != 0; }

    /** A missing compound reads as a new empty one that is not stored. */
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, value) -> copy.tags.put(key, value instanceof CompoundTag tag ? tag.m_6426_() : value));
        return copy;
    }
}
