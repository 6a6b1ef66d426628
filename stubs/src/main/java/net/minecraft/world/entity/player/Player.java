// Stand-in for Minecraft's Player, doing the server player's part too.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;

public class Player extends net.minecraft.world.entity.LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    public net.minecraft.world.inventory.AbstractContainerMenu containerMenu;
    private int containerCounter;

    public Player(net.minecraft.world.level.Level level) { super(null, level); }

    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public FoodData getFoodData() { return foodData; }

    public ItemEntity drop(net.minecraft.world.item.ItemStack stack, boolean includeThrowerName) {
        ItemEntity entity = new ItemEntity(level(), getX(), getY(), getZ(), stack);
        level().addFreshEntity(entity);
        return entity;
    }

    /**
     * Doesn't close the open menu or return empty when createMenu gives null, as Minecraft's
     * server player does.
     */
    public OptionalInt openMenu(net.minecraft.world.MenuProvider menu) {
        containerCounter = containerCounter % 100 + 1;
        containerMenu = menu.createMenu(containerCounter, inventory, this);
        return OptionalInt.of(containerCounter);
    }
}
