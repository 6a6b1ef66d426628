// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    /**
     * False when the first stack is empty, and no components are compared; Minecraft's gives true
     * for two empty stacks.
     */
    public static boolean isSameItemSameComponents(ItemStack first, ItemStack second) { return !first.isEmpty() && first.getItem() == second.getItem(); }

    public boolean isEmpty() { return item == null || count <= 0; }
    /**
     * Null for an empty stack, where Minecraft gives air.
     */
    public Item getItem() { return isEmpty() ? null : item; }
    public boolean is(Item item) { return getItem() == item; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void grow(int amount) { count += amount; }
    public void shrink(int amount) { count -= amount; }
    public int getMaxStackSize() { return item == null ? 64 : item.getDefaultMaxStackSize(); }
    public ItemStack copy() { return copyWithCount(count); }
    public ItemStack copyWithCount(int count) { return isEmpty() ? EMPTY : new ItemStack(item, count); }
    @Override public String toString() { return getCount() + " " + (isEmpty() ? "air" : net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(item)); }

    public ItemStack split(int amount) {
        ItemStack part = copyWithCount(Math.min(amount, getCount()));
        shrink(part.getCount());
        return part;
    }
}
