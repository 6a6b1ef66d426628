// Stand-in for Minecraft's RandomSource, over java.util.Random.
package net.minecraft.util;

public interface RandomSource {
    int nextInt(int bound);
    double nextDouble();
    float nextFloat();
    boolean nextBoolean();

    static RandomSource create() {
        final class Source extends java.util.Random implements RandomSource { }
        return new Source();
    }
}
