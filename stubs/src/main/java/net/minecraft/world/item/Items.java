// Stand-in for Minecraft's Items: the vanilla items this mod and the stand-in crops use.
package net.minecraft.world.item;

public class Items {
    public static final Item GLASS_BOTTLE = new Item(new Item.Properties());
    public static final Item WHEAT_SEEDS = new Item(new Item.Properties());
}
