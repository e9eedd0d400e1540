/*
 * A netherite-tier GeckoLib sword with damage 3 and speed -2.4. Through WeaponGeoItem.use, m_7203_
 * hands BigkatanauseProcedure the level, the player's position, the player and the used stack.
 * m_6883_ runs BigkatanamoveProcedure only while selected is true. The stack's NBT drives its
 * animation: any code that writes a name under "geckoAnim" makes playTagged start it.
 */
package net.mcreator.weapon.item;

import java.util.function.Consumer;

import net.mcreator.weapon.item.renderer.BigkatanaItemRenderer;
import net.mcreator.weapon.procedures.BigkatanamoveProcedure;
import net.mcreator.weapon.procedures.BigkatanauseProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class BigkatanaItem extends GeoSwordItem {
	public BigkatanaItem() {
		super(Tiers.NETHERITE, 3, -2.4F);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		return WeaponGeoItem.use(world, entity, hand, BigkatanauseProcedure::execute);
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		if (selected)
			BigkatanamoveProcedure.execute(world, entity, itemstack);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(WeaponGeoItem.renderer(BigkatanaItemRenderer::new));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		// Transition time 0, so a new animation replaces the old one without blending.
		controllers.add(new AnimationController<>(this, "controller", 0, this::playTagged));
	}

	/**
	 * Plays, once, the animation that the rendered stack's "geckoAnim" tag names, and clears the
	 * tag so that the next name written there plays again.
	 */
	private PlayState playTagged(AnimationState<BigkatanaItem> state) {
		ItemStack stack = state.getData(DataTickets.ITEMSTACK);
		// With no stack, or a stack without a tag, the controller is left as it is.
		CompoundTag tag = stack == null ? null : stack.m_41783_();
		if (tag != null && !tag.m_128461_("geckoAnim").isEmpty()) {
			// Reset first, so writing the same name again replays it from the start.
			state.getController().forceAnimationReset();
			state.getController().setAnimation(RawAnimation.begin().thenPlay(tag.m_128461_("geckoAnim")));
			tag.m_128473_("geckoAnim");
		}
		// Returns CONTINUE on every call, so the last animation keeps playing after the tag is
		// gone.
		return PlayState.CONTINUE;
	}
}
