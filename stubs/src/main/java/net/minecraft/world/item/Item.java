// Stand-in for Minecraft's Item: stack size, food, and eating it when used up.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    private final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    @Override public Item asItem() { return this; }
    public int getDefaultMaxStackSize() { return properties.maxStackSize; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    protected String getOrCreateDescriptionId() { return net.minecraft.Util.makeDescriptionId("item", net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(this)); }
    public String getDescriptionId() { return getOrCreateDescriptionId(); }

    /**
     * Only feeds a player and shrinks the stack; Minecraft's eating also plays sounds and counts a
     * statistic.
     */
    public ItemStack finishUsingItem(ItemStack stack, Level level, net.minecraft.world.entity.LivingEntity entity) {
        if (properties.food == null) return stack;
        if (entity instanceof net.minecraft.world.entity.player.Player player) {
            player.getFoodData().eat(properties.food);
            if (player.getAbilities().instabuild) return stack;
        }
        stack.shrink(1);
        return stack;
    }

    public static class Properties {
        private int maxStackSize = 64;
        private FoodProperties food;

        public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
        public Properties food(FoodProperties food) { this.food = food; return this; }
    }
}
