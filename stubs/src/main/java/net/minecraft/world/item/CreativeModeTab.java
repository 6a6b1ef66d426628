// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private final Builder builder;
    private final List<ItemStack> displayItems = new ArrayList<>();

    private CreativeModeTab(Builder builder) { this.builder = builder; }

    public static Builder builder() { return new Builder(); }
    public Component getDisplayName() { return builder.displayName; }
    /**
     * Calls the supplier each time; Minecraft's tab builds its icon once and keeps it.
     */
    public ItemStack getIconItem() { return builder.iconGenerator.get(); }
    public List<ItemStack> getDisplayItems() { return displayItems; }

    public void buildContents(ItemDisplayParameters parameters) {
        displayItems.clear();
        // Takes every stack as given; Minecraft's tab throws on a duplicate stack or a count other
        // than one.
        builder.displayItemsGenerator.accept(parameters, displayItems::add);
    }

    public record ItemDisplayParameters(net.minecraft.world.flag.FeatureFlagSet enabledFeatures, boolean hasPermissions) { }

    public interface Output {
        void accept(ItemStack stack);
        default void accept(net.minecraft.world.level.ItemLike item) { accept(new ItemStack(item)); }
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public static class Builder {
        private Component displayName;
        private Supplier<ItemStack> iconGenerator;
        private DisplayItemsGenerator displayItemsGenerator;

        public Builder title(Component displayName) { this.displayName = displayName; return this; }
        public Builder icon(Supplier<ItemStack> iconGenerator) { this.iconGenerator = iconGenerator; return this; }
        public Builder displayItems(DisplayItemsGenerator displayItemsGenerator) { this.displayItemsGenerator = displayItemsGenerator; return this; }
        public CreativeModeTab build() { return new CreativeModeTab(this); }
    }
}
