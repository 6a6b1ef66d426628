/*
 * Runs the two-slot processing container shared by the brewing keg and the drying rack, telling
 * them apart by the block state it sits in. Each serverTick call advances progress while
 * output(...) maps the slot 0 input to a product that fits in slot 1. When progress reaches the
 * configured duration, it turns one input into one product. Progress and duration reach
 * ProcessorMenu through a two-value ContainerData, and items and progress are saved as NBT.
 */
package com.zalletec.rangessubstances;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class ProcessorBlockEntity extends BlockEntity implements Container, MenuProvider {
    /**
     * Slot 0 is input and slot 1 is output; the size 2 must match getContainerSize and the lists
     * rebuilt in loadAdditional and clearContent.
     */
    private NonNullList<ItemStack> items = NonNullList.withSize(2, ItemStack.EMPTY);
    /**
     * Ticks counted toward duration(); reset to 0 whenever the input slot is set or the recipe
     * cannot run.
     */
    private int progress = 0;

    /**
     * Mode comes from the block state, which lets one block entity type serve both blocks
     * registered under PROCESSOR_BE.
     */
    private boolean isRack() {
        return this.getBlockState().is(RangesSubstances.RACK.get());
    }

    /**
     * Read from Config on every call, so a changed setting also rescales work already under way:
     * with 6000, progress 3000 is halfway.
     */
    private int duration() {
        return this.isRack() ? Config.DRY_TICKS.get() : Config.BREW_TICKS.get();
    }

    /**
     * Index 0 is progress and every other index reads duration; set writes only index 0 because
     * duration is derived from config.
     */
    private final ContainerData data = new ContainerData() {
        @Override
        public int get(int i) {
            return i == 0 ? progress : duration();
        }

        @Override
        public void set(int i, int value) {
            if (i == 0) {
                progress = value;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    };

    public ProcessorBlockEntity(BlockPos pos, BlockState state) {
        super(RangesSubstances.PROCESSOR_BE.get(), pos, state);
    }

    /**
     * Returns null when the input has no recipe in the given mode, which accepts and serverTick
     * both treat as "cannot process"; for example, a mash placed in a rack gives null.
     */
    public static Item output(Item input, boolean rack) {
        if (rack) {
            if (input == RangesSubstances.FRESH_BUD.get()) return RangesSubstances.DRY_BUD.get();
            if (input == RangesSubstances.FRESH_MUSHROOM.get()) return RangesSubstances.DRY_MUSHROOM.get();
        } else {
            if (input == RangesSubstances.BEER_MASH.get()) return RangesSubstances.BEER.get();
            if (input == RangesSubstances.VODKA_MASH.get()) return RangesSubstances.VODKA.get();
            if (input == RangesSubstances.ALE_MASH.get()) return RangesSubstances.ALE.get();
            if (input == RangesSubstances.MEAD_MASH.get()) return RangesSubstances.MEAD.get();
        }
        return null;
    }

    public boolean accepts(ItemStack stack) {
        return !stack.isEmpty() && output(stack.getItem(), this.isRack()) != null;
    }

    public void serverTick() {
        ItemStack input = items.get(0);
        ItemStack output = items.get(1);
        Item product = input.isEmpty() ? null : output(input.getItem(), this.isRack());
        // Runs only when slot 1 is empty, or holds the same product below its max stack size; 16
        // beers, with drinks stacking to 16, stop the keg.
        boolean canRun = product != null && (output.isEmpty() || (output.is(product) && output.getCount() < output.getMaxStackSize()));

        if (!canRun) {
            // Resets only when progress is nonzero, so an idle block is not marked changed every
            // tick.
            if (progress != 0) {
                progress = 0;
                this.setChanged();
            }
            return;
        }

        progress++;
        // On completion, exactly one input is consumed and one product added, and the timer
        // restarts for the next item.
        if (progress >= duration()) {
            progress = 0;
            input.shrink(1);
            // A fresh stack is needed here because an empty output stack cannot be grown.
            if (output.isEmpty()) items.set(1, new ItemStack(product));
            else output.grow(1);
            this.setChanged();
        } else if (progress % 20 == 0) {
            this.setChanged();
        }
    }

    public ContainerData data() {
        return data;
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable(this.isRack() ? "block.rangessubstances.drying_rack" : "block.rangessubstances.brewing_keg");
    }

    @Override
    public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
        // Passes the live data object so the menu sees progress as it changes.
        return new ProcessorMenu(id, inventory, this, data, this.isRack());
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider provider) {
        super.saveAdditional(tag, provider);
        ContainerHelper.saveAllItems(tag, items, provider);
        tag.putInt("Progress", progress);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider provider) {
        super.loadAdditional(tag, provider);
        // A fresh list before loading keeps slots that are missing from the tag empty instead of
        // holding old stacks.
        this.items = NonNullList.withSize(2, ItemStack.EMPTY);
        ContainerHelper.loadAllItems(tag, this.items, provider);
        // getInt gives 0 when the key is absent.
        this.progress = tag.getInt("Progress");
    }

    @Override public int getContainerSize() { return 2; }
    @Override public boolean isEmpty() { return items.stream().allMatch(ItemStack::isEmpty); }
    @Override public ItemStack getItem(int slot) { return items.get(slot); }
    /**
     * Marks changed only when something was actually removed.
     */
    @Override public ItemStack removeItem(int slot, int amount) { ItemStack result = ContainerHelper.removeItem(items, slot, amount); if (!result.isEmpty()) this.setChanged(); return result; }
    @Override public ItemStack removeItemNoUpdate(int slot) { return ContainerHelper.takeItem(items, slot); }
    /**
     * Setting slot 0 resets progress, so swapping the input restarts the timer.
     */
    @Override public void setItem(int slot, ItemStack stack) { items.set(slot, stack); if (slot == 0) progress = 0; this.setChanged(); }
    /**
     * 64.0 is a squared distance: the player must be within 8 blocks of the block's center.
     */
    @Override public boolean stillValid(Player player) { return this.level != null && this.level.getBlockEntity(this.worldPosition) == this && player.distanceToSqr(this.worldPosition.getX() + 0.5, this.worldPosition.getY() + 0.5, this.worldPosition.getZ() + 0.5) <= 64.0; }
    /**
     * Only the input slot takes placed items, and only those with a recipe in this mode.
     */
    @Override public boolean canPlaceItem(int slot, ItemStack stack) { return slot == 0 && this.accepts(stack); }
    @Override public void clearContent() { items.clear(); items = NonNullList.withSize(2, ItemStack.EMPTY); progress = 0; this.setChanged(); }
}
