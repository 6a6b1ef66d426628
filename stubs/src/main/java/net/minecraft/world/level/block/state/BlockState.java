// Stand-in for Minecraft's BlockState: a block, with no properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.BlockHitResult;

public record BlockState(Block getBlock) {
    public boolean is(Block block) { return getBlock == block; }
    public boolean is(TagKey<Block> tag) { return Blocks.TAGS.getOrDefault(tag, java.util.Set.of()).contains(getBlock); }
    public boolean canSurvive(LevelReader level, BlockPos pos) { return getBlock.canSurvive(this, level, pos); }
    public RenderShape getRenderShape() { return getBlock.getRenderShape(this); }
    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) { return getBlock.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult); }
}
