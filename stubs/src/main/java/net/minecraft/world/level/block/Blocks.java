// Stand-in for Minecraft's Blocks: only the vanilla blocks this mod and its tests use, and the blocks of the vanilla tags it asks for.
package net.minecraft.world.level.block;

import java.util.Map;
import java.util.Set;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block AIR = block();
    public static final Block STONE = block();
    public static final Block GRANITE = block();
    public static final Block DIORITE = block();
    public static final Block ANDESITE = block();
    public static final Block DEEPSLATE = block();
    public static final Block TUFF = block();
    public static final Block DIRT = block();
    public static final Block FARMLAND = block();
    public static final Block CLAY = block();
    public static final Block MUD = block();
    public static final Block PODZOL = block();
    public static final Block MOSS_BLOCK = block();
    public static final Block WHEAT = block();
    public static final Block BARREL = block();
    public static final Block OAK_PLANKS = block();

    public static final Map<TagKey<Block>, Set<Block>> TAGS = Map.of(
        BlockTags.BASE_STONE_OVERWORLD, Set.of(STONE, GRANITE, DIORITE, ANDESITE, DEEPSLATE, TUFF));

    private static Block block() {
        return new Block(BlockBehaviour.Properties.of());
    }
}
