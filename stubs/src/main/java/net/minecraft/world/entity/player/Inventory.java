// Stand-in for Minecraft's Inventory: the 36 main slots, hotbar first.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class Inventory extends net.minecraft.world.SimpleContainer {
    public final Player player;

    public Inventory(Player player) { super(36); this.player = player; }

    /**
     * Ignores creative mode; Minecraft empties the stack and returns true for a creative player
     * even when nothing fits.
     */
    public boolean add(ItemStack stack) {
        int before = stack.getCount();
        for (ItemStack held : items) {
            if (ItemStack.isSameItemSameComponents(held, stack)) {
                int moved = Math.min(stack.getCount(), held.getMaxStackSize() - held.getCount());
                held.grow(moved);
                stack.shrink(moved);
            }
        }
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
            if (items.get(i).isEmpty()) items.set(i, stack.split(stack.getMaxStackSize()));
        }
        return stack.getCount() < before;
    }

    public Component getDisplayName() { return Component.translatable("container.inventory"); }
    @Override public boolean stillValid(Player player) { return player == this.player; }
}
