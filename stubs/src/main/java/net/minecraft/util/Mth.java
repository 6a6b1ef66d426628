// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public final class Mth {
    public static int clamp(int value, int min, int max) { return Math.min(Math.max(value, min), max); }
    public static float clamp(float value, float min, float max) { return value < min ? min : Math.min(value, max); }
    public static double clamp(double value, double min, double max) { return value < min ? min : Math.min(value, max); }
    public static float rotLerp(float delta, float start, float end) { return start + delta * wrapDegrees(end - start); }

    public static float wrapDegrees(float degrees) {
        float wrapped = degrees % 360.0F;
        if (wrapped >= 180.0F) wrapped -= 360.0F;
        return wrapped < -180.0F ? wrapped + 360.0F : wrapped;
    }
}
