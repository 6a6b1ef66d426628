// Stand-in for Minecraft's FeatureFlags: only the member this mod uses.
package net.minecraft.world.flag;

public final class FeatureFlags {
    public static final FeatureFlagSet DEFAULT_FLAGS = new FeatureFlagSet();
}
