// Stand-in for Minecraft's Options.
package net.minecraft.client;

public class Options {
    private final int renderDistance = 12;

    public int getEffectiveRenderDistance() { return renderDistance; }
}
