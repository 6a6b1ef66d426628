// Stand-in for Minecraft's HolderLookup: a type only.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider { }
}
