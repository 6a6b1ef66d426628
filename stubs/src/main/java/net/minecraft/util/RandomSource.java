// Stand-in for Minecraft's RandomSource: only the members this mod calls, over java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    int nextInt(int bound);

    double nextDouble();

    float nextFloat();

    boolean nextBoolean();

    static RandomSource create() {
        final class Source extends Random implements RandomSource {
        }
        return new Source();
    }
}
