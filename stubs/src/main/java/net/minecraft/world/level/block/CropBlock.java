// Stand-in for Minecraft's CropBlock.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;

public class CropBlock extends Block {
    public static final MapCodec<CropBlock> CODEC = simpleCodec(CropBlock::new);

    public CropBlock(Properties properties) { super(properties); }

    @Override public MapCodec<? extends CropBlock> codec() { return CODEC; }
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) { return state.is(Blocks.FARMLAND); }
    protected ItemLike getBaseSeedId() { return Items.WHEAT_SEEDS; }
    public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) { return new ItemStack(getBaseSeedId()); }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        return level.getRawBrightness(pos, 0) >= 8 && mayPlaceOn(level.getBlockState(pos.below()), level, pos.below());
    }
}
