// Stand-in for Minecraft's BlockPos: only the members this mod calls.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
    public BlockPos below() {
        return new BlockPos(getX, getY - 1, getZ);
    }
}
