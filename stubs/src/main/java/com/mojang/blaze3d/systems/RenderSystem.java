// Stand-in for Minecraft's RenderSystem: renders nothing.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    private static final float[] shaderColor = {1, 1, 1, 1};

    public static void setShaderColor(float red, float green, float blue, float alpha) { shaderColor[0] = red; shaderColor[1] = green; shaderColor[2] = blue; shaderColor[3] = alpha; }
    public static float[] getShaderColor() { return shaderColor; }
    /**
     * These bodies do nothing here, unlike Minecraft, where they change blend, depth test, texture
     * matrix and viewport state.
     */
    public static void disableBlend() { }
    public static void disableDepthTest() { }
    public static void enableDepthTest() { }
    public static void resetTextureMatrix() { }
    public static void viewport(int x, int y, int width, int height) { }
}
