// Stand-in for NeoForge's DeferredBlock.
package net.neoforged.neoforge.registries;

import net.minecraft.world.level.block.Block;

/**
 * Is not an ItemLike here, unlike NeoForge.
 */
public class DeferredBlock<T extends Block> extends DeferredHolder<Block, T> {
    protected DeferredBlock(net.minecraft.resources.ResourceKey<Block> key) { super(key); }
}
