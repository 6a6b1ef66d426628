// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.*;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    public float yBodyRot, yBodyRotO, yHeadRot, yHeadRotO;

    protected LivingEntity(EntityType<? extends LivingEntity> type, net.minecraft.world.level.Level level) { super(type, level); }

    /**
     * Always replaces an existing effect and then returns false; Minecraft returns true when the
     * new instance updated it.
     */
    public boolean addEffect(MobEffectInstance effect) { return activeEffects.put(effect.getEffect().value(), effect) == null; }
    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect.value()); }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect.value()); }
    public boolean removeEffect(Holder<MobEffect> effect) { return activeEffects.remove(effect.value()) != null; }
    public void setYBodyRot(float yBodyRot) { this.yBodyRot = yBodyRot; }
    public void setYHeadRot(float yHeadRot) { this.yHeadRot = yHeadRot; }
}
