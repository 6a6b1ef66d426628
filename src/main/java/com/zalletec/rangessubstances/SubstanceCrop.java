/*
 * Defines one wheat-like crop block shared by hops, hemp and magic mushrooms, each told apart by
 * comparing itself with the registered instance. All three grow on farmland. The mushroom can also
 * sit on overworld stone, clay, mud, podzol or moss, and survives there in low light. Each variant
 * returns its own seed item.
 */
package com.zalletec.rangessubstances;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class SubstanceCrop extends CropBlock {
    public static final MapCodec<SubstanceCrop> CODEC = simpleCodec(SubstanceCrop::new);

    public SubstanceCrop(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public MapCodec<? extends CropBlock> codec() {
        return CODEC;
    }

    @Override
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos below) {
        // Farmland is valid for every variant; the extra soils apply only to the mushroom.
        if (state.is(Blocks.FARMLAND)) return true;
        return this == RangesSubstances.MUSHROOM.get()
            && (state.is(BlockTags.BASE_STONE_OVERWORLD) || state.is(Blocks.CLAY) || state.is(Blocks.MUD) || state.is(Blocks.PODZOL) || state.is(Blocks.MOSS_BLOCK));
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        // Under raw brightness 8, the mushroom skips the parent check, which would fail in
        // darkness, and only needs valid soil; at light 3 on stone it survives.
        if (this == RangesSubstances.MUSHROOM.get() && level.getRawBrightness(pos, 0) < 8) {
            return mayPlaceOn(level.getBlockState(pos.below()), level, pos.below());
        }
        return super.canSurvive(state, level, pos);
    }

    @Override
    protected ItemLike getBaseSeedId() {
        // Hops is the fallback for any instance other than hemp or mushroom.
        if (this == RangesSubstances.HEMP.get()) return RangesSubstances.HEMP_SEEDS.get();
        if (this == RangesSubstances.MUSHROOM.get()) return RangesSubstances.SPORES.get();
        return RangesSubstances.HOPS_SEEDS.get();
    }
}
