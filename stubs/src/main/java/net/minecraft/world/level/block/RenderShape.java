// Stand-in for Minecraft's RenderShape: only the members this mod and its base class use.
package net.minecraft.world.level.block;

public enum RenderShape {
    INVISIBLE,
    MODEL
}
