// Stand-in for Minecraft's Blocks, with the blocks of the vanilla tags the mod asks for.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.tags.*;

public class Blocks {
    public static final Block AIR = block(), STONE = block(), GRANITE = block(), DIORITE = block(), ANDESITE = block(), DEEPSLATE = block(), TUFF = block();
    public static final Block DIRT = block(), FARMLAND = block(), CLAY = block(), MUD = block(), PODZOL = block(), MOSS_BLOCK = block();
    public static final Block WHEAT = block(), BARREL = block(), OAK_PLANKS = block();
    public static final Map<TagKey<Block>, Set<Block>> TAGS = Map.of(BlockTags.BASE_STONE_OVERWORLD, Set.of(STONE, GRANITE, DIORITE, ANDESITE, DEEPSLATE, TUFF));

    /**
     * Each block here is a plain Block; Minecraft's wheat, for one, is a CropBlock.
     */
    private static Block block() { return new Block(net.minecraft.world.level.block.state.BlockBehaviour.Properties.of()); }
}
