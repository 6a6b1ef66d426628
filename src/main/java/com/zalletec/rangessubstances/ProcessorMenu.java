package com.zalletec.rangessubstances;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The menu of the keg and the rack. Slot 0 is input and slot 1 is output, inside the boxes that
 * MachineScreen draws; the player's inventory follows as slots 2 to 28 and the hotbar as 29 to 37.
 */
public final class ProcessorMenu extends AbstractContainerMenu {
    private static final int MACHINE_SLOTS = 2;
    private static final int PLAYER_SLOTS_END = MACHINE_SLOTS + 36;
    private final Container container;
    private final ContainerData data;
    private final boolean drying;

    /** The client's menu; the server sends the real items and values. */
    public ProcessorMenu(int id, Inventory inventory, boolean drying) {
        this(id, inventory, new SimpleContainer(MACHINE_SLOTS), new SimpleContainerData(2), drying);
    }

    public ProcessorMenu(int id, Inventory inventory, Container container, ContainerData data, boolean drying) {
        super(drying ? RangesSubstances.RACK_MENU.get() : RangesSubstances.KEG_MENU.get(), id);
        this.container = container;
        this.data = data;
        this.drying = drying;

        addSlot(new Slot(container, 0, 55, 35) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return ProcessorBlockEntity.output(stack.getItem(), drying) != null;
            }
        });
        addSlot(new Slot(container, 1, 112, 35) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }
        });
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) addSlot(new Slot(inventory, 9 + row * 9 + column, 8 + column * 18, 84 + row * 18));
        }
        for (int column = 0; column < 9; column++) addSlot(new Slot(inventory, column, 8 + column * 18, 142));
        addDataSlots(data);
    }

    public int progress() {
        return data.get(0);
    }

    public int duration() {
        return data.get(1);
    }

    public boolean drying() {
        return drying;
    }

    /** The input and output go to the player's inventory; from it, only an accepted item goes into the input slot. */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        boolean moved = index < MACHINE_SLOTS
            ? moveItemStackTo(stack, MACHINE_SLOTS, PLAYER_SLOTS_END, true)
            : moveItemStackTo(stack, 0, 1, false);
        if (!moved) return ItemStack.EMPTY;
        if (stack.isEmpty()) slot.set(ItemStack.EMPTY);
        else slot.setChanged();
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        return container.stillValid(player);
    }
}
