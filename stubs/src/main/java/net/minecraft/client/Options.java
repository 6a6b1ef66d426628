// Stand-in for Minecraft's Options: the render distance at the game's default of 12 chunks.
package net.minecraft.client;

public class Options {
    private final int renderDistance = 12;

    public int getEffectiveRenderDistance() { return renderDistance; }
}
