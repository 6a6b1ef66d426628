// Stand-in for Minecraft's Level: blocks, block entities and entities in maps, one light level.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.*;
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

    public Level(boolean isClientSide, int light) { this.isClientSide = isClientSide; this.light = light; }

    @Override public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    @Override public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    /**
     * One light level for the whole level, less amount; Minecraft reads sky and block light at the
     * position.
     */
    @Override public int getRawBrightness(BlockPos pos, int amount) { return Math.max(0, light - amount); }
    public long getGameTime() { return gameTime; }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public Iterable<Entity> getAllEntities() { return entities; }

    /**
     * Always returns true and makes a new block entity; Minecraft returns false when the state is
     * unchanged.
     */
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
}
