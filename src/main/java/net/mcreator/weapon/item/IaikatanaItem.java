/*
 * Keeps the diamond-tier stats of IaiSwordItem and adds only a use action and its renderer.
 * m_7203_ hands IaikatanauseProcedure the level, the player's position, the player and the used
 * stack, through WeaponGeoItem.use.
 */
package net.mcreator.weapon.item;

import java.util.function.Consumer;

import net.mcreator.weapon.item.renderer.IaikatanaItemRenderer;
import net.mcreator.weapon.procedures.IaikatanauseProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * The sheathed iai katana; using it draws the blade.
 */
public class IaikatanaItem extends IaiSwordItem {
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		return WeaponGeoItem.use(world, entity, hand, IaikatanauseProcedure::execute);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		// The renderer is built on the first request, not when the item registers.
		consumer.accept(WeaponGeoItem.renderer(IaikatanaItemRenderer::new));
	}
}
