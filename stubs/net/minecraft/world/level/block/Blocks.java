// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.Blocks (only the blocks the weapon mod and its tests use).
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air", new Block());
	public static final Block f_50069_ = register("stone", new Block());

	private static Block register(String id, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
		return block;
	}
}
