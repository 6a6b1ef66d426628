// Stand-in for Minecraft's Level: block states, block entities and entities in maps, one light level, game time and a random source.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelReader {
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    private final int light;
    protected long gameTime;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public Level(boolean isClientSide, int light) {
        this.isClientSide = isClientSide;
        this.light = light;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    @Override
    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    @Override
    public int getRawBrightness(BlockPos pos, int amount) {
        return Math.max(0, light - amount);
    }

    /** A block that is an EntityBlock gets a new block entity, as a chunk gives it one. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        states.put(pos, state);
        blockEntities.remove(pos);
        if (state.getBlock() instanceof EntityBlock block) {
            BlockEntity blockEntity = block.newBlockEntity(pos, state);
            blockEntity.setLevel(this);
            blockEntities.put(pos, blockEntity);
        }
        return true;
    }

    public long getGameTime() {
        return gameTime;
    }

    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    public Iterable<Entity> getAllEntities() {
        return entities;
    }
}
