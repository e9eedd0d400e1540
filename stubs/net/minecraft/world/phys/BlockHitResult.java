// Stand-in for Minecraft 1.20.1's net.minecraft.world.phys.BlockHitResult (only what the weapon mod uses).
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult {
	private final BlockPos blockPos;

	/** Stand-in only: the block where the ray stopped. */
	public BlockHitResult(BlockPos pos) {
		this.blockPos = pos;
	}

	public BlockPos m_82425_() {
		return blockPos;
	}
}
