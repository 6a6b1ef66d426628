// Stand-in for Minecraft's RenderTarget: renders nothing.
package com.mojang.blaze3d.pipeline;

public class RenderTarget {
    public void bindWrite(boolean setViewport) { }
}
