// Stand-in for Minecraft's EntityType: only the mobs this mod creates; each makes a plain Mob.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Mob> ZOMBIE = new EntityType<>(Mob::new);
    public static final EntityType<Mob> CREEPER = new EntityType<>(Mob::new);
    public static final EntityType<Mob> SKELETON = new EntityType<>(Mob::new);
    public static final EntityType<Mob> SPIDER = new EntityType<>(Mob::new);
    public static final EntityType<Mob> ENDERMAN = new EntityType<>(Mob::new);
    public static final EntityType<Mob> HUSK = new EntityType<>(Mob::new);

    private final EntityFactory<T> factory;

    public EntityType(EntityFactory<T> factory) {
        this.factory = factory;
    }

    public T create(Level level) {
        return factory.create(this, level);
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
