// Stand-in for Minecraft's ContainerHelper.
package net.minecraft.world;

import java.util.List;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
    /**
     * Unlike Minecraft, which gives EMPTY for an out-of-range index, both methods here throw;
     * removeItem also skips the empty-stack check.
     */
    public static ItemStack removeItem(List<ItemStack> stacks, int index, int amount) { return amount > 0 ? stacks.get(index).split(amount) : ItemStack.EMPTY; }
    public static ItemStack takeItem(List<ItemStack> stacks, int index) { return stacks.set(index, ItemStack.EMPTY); }

    public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider levelRegistry) {
        ListTag list = new ListTag();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isEmpty()) continue;
            CompoundTag entry = new CompoundTag();
            entry.putByte("Slot", (byte) i);
            entry.putString("id", BuiltInRegistries.ITEM.getKey(items.get(i).getItem()).toString());
            entry.putInt("count", items.get(i).getCount());
            list.add(entry);
        }
        tag.put("Items", list);
        return tag;
    }

    public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider levelRegistry) {
        for (var entry : tag.getList("Items", 10)) {
            CompoundTag item = (CompoundTag) entry;
            int slot = item.getByte("Slot") & 255;
            if (slot < items.size()) items.set(slot, new ItemStack(BuiltInRegistries.ITEM.get(net.minecraft.resources.ResourceLocation.parse(item.getString("id"))), item.getInt("count")));
        }
    }
}
