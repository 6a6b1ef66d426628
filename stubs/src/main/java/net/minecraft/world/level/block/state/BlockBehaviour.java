// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.function.Function;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) { }

    protected abstract MapCodec<? extends Block> codec();
    protected static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) { return new MapCodec<>() { }; }
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }
    protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) { return InteractionResult.PASS; }

    /** Hardness and occlusion matter to mining and rendering, which this host does not do. */
    public static class Properties {
        public static Properties of() { return new Properties(); }
        public static Properties ofFullCopy(BlockBehaviour block) { return of(); }
        public Properties noOcclusion() { return this; }
        public Properties strength(float strength) { return this; }
    }
}
