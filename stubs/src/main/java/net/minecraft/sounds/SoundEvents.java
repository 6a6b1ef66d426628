// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent ZOMBIE_AMBIENT = sound("entity.zombie.ambient");
    public static final SoundEvent CREEPER_PRIMED = sound("entity.creeper.primed");
    public static final SoundEvent ENDERMAN_AMBIENT = sound("entity.enderman.ambient");
    public static final SoundEvent SKELETON_AMBIENT = sound("entity.skeleton.ambient");

    private static SoundEvent sound(String name) { return new SoundEvent(net.minecraft.resources.ResourceLocation.withDefaultNamespace(name)); }
}
