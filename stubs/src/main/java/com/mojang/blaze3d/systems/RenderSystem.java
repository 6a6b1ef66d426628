// Stand-in for Minecraft's RenderSystem: renders nothing.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    private static final float[] shaderColor = {1, 1, 1, 1};

    public static void setShaderColor(float red, float green, float blue, float alpha) { System.arraycopy(new float[]{red, green, blue, alpha}, 0, shaderColor, 0, 4); }
    public static float[] getShaderColor() { return shaderColor; }
    public static void disableBlend() { }
    public static void disableDepthTest() { }
    public static void enableDepthTest() { }
    public static void resetTextureMatrix() { }
    public static void viewport(int x, int y, int width, int height) { }
}
