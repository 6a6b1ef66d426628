// Stand-in for Minecraft's Tag: only the members this mod's saving uses.
package net.minecraft.nbt;

public interface Tag {
    int TAG_COMPOUND = 10;
}
