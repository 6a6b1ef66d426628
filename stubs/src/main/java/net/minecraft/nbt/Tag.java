// Stand-in for Minecraft's Tag: a type only.
package net.minecraft.nbt;

public interface Tag {
}
