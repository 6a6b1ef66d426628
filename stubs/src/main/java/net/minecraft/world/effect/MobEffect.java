// Stand-in for Minecraft's MobEffect: only the members this mod and its loader call.
package net.minecraft.world.effect;

import net.minecraft.Util;
import net.minecraft.core.registries.BuiltInRegistries;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    public MobEffectCategory getCategory() {
        return category;
    }

    public int getColor() {
        return color;
    }

    public String getDescriptionId() {
        return Util.makeDescriptionId("effect", BuiltInRegistries.MOB_EFFECT.getKey(this));
    }
}
