// Stand-in for Minecraft 1.20.1's net.minecraft.world.phys.BlockHitResult (only what the weapon mod uses).
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult {
	private final Vec3 location;
	private final BlockPos blockPos;

	/** Stand-in only: where the ray stopped (or its end, on a miss) and the block there. */
	public BlockHitResult(Vec3 location, BlockPos pos) {
		this.location = location;
		this.blockPos = pos;
	}

	public Vec3 m_82450_() {
		return location;
	}

	public BlockPos m_82425_() {
		return blockPos;
	}
}
