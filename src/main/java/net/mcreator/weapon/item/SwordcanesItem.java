/*
 * A non-stacking GeckoLib item. Its m_7203_ skips WeaponGeoItem.use: it calls
 * SwordcanesuseProcedure directly and returns the stack in the used hand through m_19090_.
 */
package net.mcreator.weapon.item;

import java.util.function.Consumer;

import net.mcreator.weapon.item.renderer.SwordcanesItemRenderer;
import net.mcreator.weapon.procedures.SwordcanesuseProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * The sword cane's sheath.
 */
public class SwordcanesItem extends GeoPlainItem {
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The procedure gets no level, player or stack from this call.
		SwordcanesuseProcedure.execute();
		return InteractionResultHolder.m_19090_(entity.m_21120_(hand));
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(WeaponGeoItem.renderer(SwordcanesItemRenderer::new));
	}
}
