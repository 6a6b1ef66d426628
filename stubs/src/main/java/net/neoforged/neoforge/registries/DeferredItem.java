// Stand-in for NeoForge's DeferredItem.
package net.neoforged.neoforge.registries;

import net.minecraft.world.item.Item;

/**
 * Is not an ItemLike here, unlike NeoForge.
 */
public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> {
    protected DeferredItem(net.minecraft.resources.ResourceKey<Item> key) { super(key); }
}
