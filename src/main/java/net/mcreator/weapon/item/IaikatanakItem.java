/*
 * m_7203_ runs IaikatanakuseProcedure through WeaponGeoItem.use, with the player's position and
 * the used stack. Each m_6883_ call runs IaikatanakmoveProcedure only while selected is true.
 * Iaikatanamove2Procedure runs on every call, whether or not the blade is selected.
 */
package net.mcreator.weapon.item;

import java.util.function.Consumer;

import net.mcreator.weapon.item.renderer.IaikatanakItemRenderer;
import net.mcreator.weapon.procedures.IaikatanakmoveProcedure;
import net.mcreator.weapon.procedures.IaikatanakuseProcedure;
import net.mcreator.weapon.procedures.Iaikatanamove2Procedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * The drawn iai katana blade, held together with its sheath.
 */
public class IaikatanakItem extends IaiSwordItem {
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		return WeaponGeoItem.use(world, entity, hand, IaikatanakuseProcedure::execute);
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		if (selected)
			IaikatanakmoveProcedure.execute(entity);
		// Runs whatever selected is; when both procedures run, this one runs second.
		Iaikatanamove2Procedure.execute(entity);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(WeaponGeoItem.renderer(IaikatanakItemRenderer::new));
	}
}
