// Stand-in for Forge 47's net.minecraftforge.client.extensions.common.IClientItemExtensions (only what the weapon mod uses).
package net.minecraftforge.client.extensions.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
	IClientItemExtensions DEFAULT = new IClientItemExtensions() {
	};

	/** Stand-in: each item's extensions, asked of Item.initializeClient once. */
	Map<Item, IClientItemExtensions> BY_ITEM = new HashMap<>();

	static IClientItemExtensions of(ItemStack stack) {
		return BY_ITEM.computeIfAbsent(stack.m_41720_(), i -> {
			IClientItemExtensions[] found = { DEFAULT };
			i.initializeClient(extensions -> found[0] = extensions);
			return found[0];
		});
	}

	default BlockEntityWithoutLevelRenderer getCustomRenderer() {
		// A new renderer on each call here; Forge returns the game's one shared renderer.
		return new BlockEntityWithoutLevelRenderer();
	}
}
