// Stand-in for Minecraft's MobEffect.
package net.minecraft.world.effect;

public class MobEffect {
    /**
     * Both arguments ignored, unlike Minecraft.
     */
    protected MobEffect(MobEffectCategory category, int color) { }

    public String getDescriptionId() { return net.minecraft.Util.makeDescriptionId("effect", net.minecraft.core.registries.BuiltInRegistries.MOB_EFFECT.getKey(this)); }
}
