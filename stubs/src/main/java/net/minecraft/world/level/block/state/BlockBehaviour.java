// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) { }

    protected abstract MapCodec<? extends Block> codec();
    protected static <B extends Block> MapCodec<B> simpleCodec(java.util.function.Function<Properties, B> factory) { return new MapCodec<>() { }; }
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }
    protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, net.minecraft.world.entity.player.Player player, net.minecraft.world.phys.BlockHitResult hitResult) { return InteractionResult.PASS; }

    public static class Properties {
        public static Properties of() { return new Properties(); }
        /**
         * Copies nothing here; Minecraft's copies every setting of the given block.
         */
        public static Properties ofFullCopy(BlockBehaviour block) { return of(); }
        /**
         * This and strength change nothing in this stub.
         */
        public Properties noOcclusion() { return this; }
        public Properties strength(float strength) { return this; }
    }
}
