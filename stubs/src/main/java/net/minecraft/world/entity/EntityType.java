// Stand-in for Minecraft's EntityType: each mob type here makes a plain Mob.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /**
     * Each type here builds a plain Mob; Minecraft's types build their own classes, such as
     * Zombie.
     */
    public static final EntityType<Mob> ZOMBIE = new EntityType<>(Mob::new);
    public static final EntityType<Mob> CREEPER = new EntityType<>(Mob::new);
    public static final EntityType<Mob> SKELETON = new EntityType<>(Mob::new);
    public static final EntityType<Mob> SPIDER = new EntityType<>(Mob::new);
    public static final EntityType<Mob> ENDERMAN = new EntityType<>(Mob::new);
    public static final EntityType<Mob> HUSK = new EntityType<>(Mob::new);
    private final BiFunction<EntityType<T>, Level, T> factory;

    private EntityType(BiFunction<EntityType<T>, Level, T> factory) { this.factory = factory; }

    public T create(Level level) { return factory.apply(this, level); }
}
