package net.mcreator.weapon.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class Iron_katanaSwordItem extends SwordItem {
	public Iron_katanaSwordItem() {
		super(Tiers.IRON, 3, -2.4F, new Item.Properties());
	}
}
