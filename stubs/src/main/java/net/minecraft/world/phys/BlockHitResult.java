// Stand-in for Minecraft's BlockHitResult: the block that was hit.
package net.minecraft.world.phys;

public record BlockHitResult(net.minecraft.core.BlockPos getBlockPos) {
}
