/*
 * Serves as the block for both machines: each placed block gets a ProcessorBlockEntity, the server
 * ticks it through serverTick, and using the block with an empty hand on the server opens that
 * block entity as the player's menu.
 */
package com.zalletec.rangessubstances;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The brewing keg and the drying rack. Both hold a ProcessorBlockEntity, which reads its role from
 * the block state; rack only picks the codec.
 */
public final class ProcessorBlock extends BaseEntityBlock {
    /**
     * simpleCodec rebuilds a block from its properties alone, and the rack flag is not among them,
     * so each role keeps its own codec with the flag fixed.
     */
    private static final MapCodec<ProcessorBlock> KEG_CODEC = simpleCodec(properties -> new ProcessorBlock(properties, false));
    private static final MapCodec<ProcessorBlock> RACK_CODEC = simpleCodec(properties -> new ProcessorBlock(properties, true));
    private final boolean rack;

    public ProcessorBlock(BlockBehaviour.Properties properties, boolean rack) {
        super(properties);
        this.rack = rack;
    }

    @Override
    protected MapCodec<ProcessorBlock> codec() {
        return rack ? RACK_CODEC : KEG_CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ProcessorBlockEntity(pos, state);
    }

    /** Processing runs on the server only; the client gets its progress through the menu. */
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // createTickerHelper gives null unless type is the registered PROCESSOR_BE type, so only
        // processor block entities tick; a client level gets null as well.
        return level.isClientSide ? null : createTickerHelper(type, RangesSubstances.PROCESSOR_BE.get(), (l, pos, s, processor) -> processor.serverTick());
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // The pattern check skips the call when the block entity at pos is missing or of another
        // type.
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof ProcessorBlockEntity processor) player.openMenu(processor);
        // sidedSuccess gives SUCCESS on the client, which swings the arm, and CONSUME on the
        // server.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    /** BaseEntityBlock renders nothing by default. */
    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }
}
