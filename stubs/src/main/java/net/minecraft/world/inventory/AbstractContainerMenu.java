// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> slots = NonNullList.create();
    private final MenuType<?> menuType;
    public final int containerId;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; this.containerId = containerId; }

    public MenuType<?> getType() { return menuType; }
    public Slot getSlot(int index) { return slots.get(index); }
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);
    /**
     * Registers nothing here; Minecraft's menu tracks each data value so that changes reach the
     * client.
     */
    protected void addDataSlots(ContainerData data) { }

    /**
     * Unlike Minecraft, gives the slot no index.
     */
    protected Slot addSlot(Slot slot) {
        slots.add(slot);
        return slot;
    }

    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int i = 0; i < end - start && !stack.isEmpty(); i++) {
            Slot slot = slots.get(reverse ? end - 1 - i : start + i);
            ItemStack held = slot.getItem();
            int amount = Math.min(stack.getCount(), slot.getMaxStackSize(held) - held.getCount());
            if (ItemStack.isSameItemSameComponents(stack, held) && amount > 0) {
                held.grow(amount);
                stack.shrink(amount);
                slot.setChanged();
                moved = true;
            }
        }
        for (int i = 0; i < end - start && !stack.isEmpty(); i++) {
            Slot slot = slots.get(reverse ? end - 1 - i : start + i);
            if (!slot.hasItem() && slot.mayPlace(stack)) {
                slot.set(stack.split(slot.getMaxStackSize(stack)));
                return true;
            }
        }
        return moved;
    }
}
