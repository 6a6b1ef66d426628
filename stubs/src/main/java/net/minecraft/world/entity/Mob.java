// Stand-in for Minecraft's Mob: it has no AI to turn off here.
package net.minecraft.world.entity;

public class Mob extends LivingEntity {
    public Mob(EntityType<? extends Mob> type, net.minecraft.world.level.Level level) { super(type, level); }

    public void setNoAi(boolean noAi) { }
}
