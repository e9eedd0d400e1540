package net.mcreator.weapon.item;

import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.Tiers;

/**
 * The iai katana in hand, sheathed or drawn. Its renderer hands it the display context it draws
 * it in.
 */
public abstract class IaiSwordItem extends GeoSwordItem {
	public ItemDisplayContext transformType;

	protected IaiSwordItem() {
		super(Tiers.DIAMOND, 3, -2.4F);
	}

	/**
	 * A setter despite its name. The item is shared by all stacks, so this holds the context of
	 * whatever was drawn last.
	 */
	public void getTransformType(ItemDisplayContext transformType) {
		this.transformType = transformType;
	}
}
