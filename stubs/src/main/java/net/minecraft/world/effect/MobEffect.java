// Stand-in for Minecraft's MobEffect.
package net.minecraft.world.effect;

import net.minecraft.Util;
import net.minecraft.core.registries.BuiltInRegistries;

public class MobEffect {
    private final int color;

    protected MobEffect(MobEffectCategory category, int color) { this.color = color; }

    public int getColor() { return color; }
    public String getDescriptionId() { return Util.makeDescriptionId("effect", BuiltInRegistries.MOB_EFFECT.getKey(this)); }
}
