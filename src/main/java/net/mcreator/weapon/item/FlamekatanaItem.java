/*
 * A plain diamond-tier sword, damage 3 and speed -2.4, with default item properties.
 */
package net.mcreator.weapon.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class FlamekatanaItem extends SwordItem {
	public FlamekatanaItem() {
		super(Tiers.DIAMOND, 3, -2.4F, new Item.Properties());
	}
}
