// Stand-in for Minecraft's Entity: place and yaw; sounds play nothing.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Entity {
    private final Level level;
    private double x, y, z;
    private float yRot;
    public float yRotO;
    public boolean noPhysics;

    protected Entity(EntityType<?> type, Level level) { this.level = level; }

    public Level level() { return level; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public void setSilent(boolean silent) { }
    /**
     * Plays nothing here; Minecraft's Entity plays the sound at the entity's position unless it is
     * silent.
     */
    public void playSound(net.minecraft.sounds.SoundEvent sound, float volume, float pitch) { }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double distanceToSqr(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
