// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
    public static final Item GLASS_BOTTLE = new Item(new Item.Properties());
    public static final Item WHEAT_SEEDS = new Item(new Item.Properties());
}
