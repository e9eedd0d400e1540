/*
 * A plain item with default properties and no behavior of its own.
 */
package net.mcreator.weapon.item;

import net.minecraft.world.item.Item;

public class FlameingotItem extends Item {
	public FlameingotItem() {
		super(new Item.Properties());
	}
}
