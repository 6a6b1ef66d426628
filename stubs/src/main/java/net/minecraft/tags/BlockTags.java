// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

public final class BlockTags {
    public static final TagKey<net.minecraft.world.level.block.Block> BASE_STONE_OVERWORLD = TagKey.create(net.minecraft.core.registries.Registries.BLOCK, net.minecraft.resources.ResourceLocation.withDefaultNamespace("base_stone_overworld"));
}
