package net.mcreator.weapon.item;

import java.util.function.Consumer;

import net.mcreator.weapon.item.renderer.IaikatanasItemRenderer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * The iai katana's sheath, held in the off hand while the blade is drawn. Its renderer hands it
 * the display context it draws it in.
 */
public class IaikatanasItem extends GeoPlainItem {
	public ItemDisplayContext transformType;

	/**
	 * A setter despite its name. The item is shared by all stacks, so this holds the context of
	 * whatever was drawn last.
	 */
	public void getTransformType(ItemDisplayContext transformType) {
		this.transformType = transformType;
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(WeaponGeoItem.renderer(IaikatanasItemRenderer::new));
	}
}
