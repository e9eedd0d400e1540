// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.Blocks (only the blocks the weapon mod uses).
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50016_ = new Block();
}
