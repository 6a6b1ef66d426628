// Stand-in for Minecraft's BlockState: a block, with no properties.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public record BlockState(Block getBlock) {
    public boolean is(Block block) { return getBlock == block; }
    /**
     * Only tags listed in Blocks.TAGS match; any other tag gives false here, unlike Minecraft's
     * registered tags.
     */
    public boolean is(net.minecraft.tags.TagKey<Block> tag) { return Blocks.TAGS.getOrDefault(tag, java.util.Set.of()).contains(getBlock); }
    public boolean canSurvive(LevelReader level, net.minecraft.core.BlockPos pos) { return getBlock.canSurvive(this, level, pos); }
    public RenderShape getRenderShape() { return getBlock.getRenderShape(this); }
    public net.minecraft.world.InteractionResult useWithoutItem(Level level, net.minecraft.world.entity.player.Player player, net.minecraft.world.phys.BlockHitResult hitResult) { return getBlock.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult); }
}
