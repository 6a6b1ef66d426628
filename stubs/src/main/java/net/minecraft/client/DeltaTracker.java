// Stand-in for Minecraft's DeltaTracker.
package net.minecraft.client;

public interface DeltaTracker {
    DeltaTracker ZERO = new DefaultValue(0.0F);

    float getGameTimeDeltaTicks();
    float getGameTimeDeltaPartialTick(boolean runsNormally);

    record DefaultValue(float value) implements DeltaTracker {
        @Override public float getGameTimeDeltaTicks() { return value; }
        @Override public float getGameTimeDeltaPartialTick(boolean runsNormally) { return value; }
    }
}
