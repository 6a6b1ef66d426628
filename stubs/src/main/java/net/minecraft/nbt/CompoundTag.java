// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new HashMap<>();

    public void put(String key, Tag tag) { tags.put(key, tag); }
    public void putInt(String key, int value) { tags.put(key, value); }
    public void putByte(String key, byte value) { tags.put(key, value); }
    public void putString(String key, String value) { tags.put(key, value); }
    public int getInt(String key) { return tags.get(key) instanceof Number number ? number.intValue() : 0; }
    public byte getByte(String key) { return tags.get(key) instanceof Number number ? number.byteValue() : 0; }
    public String getString(String key) { return tags.get(key) instanceof String text ? text : ""; }
    /**
     * type is ignored; Minecraft gives an empty list on an element-type mismatch.
     */
    public ListTag getList(String key, int type) { return tags.get(key) instanceof ListTag list ? list : new ListTag(); }
}
