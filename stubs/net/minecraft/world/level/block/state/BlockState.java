// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.BlockState (only what the weapon mod uses: the type).
package net.minecraft.world.level.block.state;

public class BlockState {
}
