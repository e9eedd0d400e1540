package net.mcreator.weapon.item;

import java.util.function.Supplier;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animation.AnimatableManager;

/**
 * A GeckoLib item of this mod: it has no animation controllers unless it adds its own, and its
 * renderer is built the first time the client asks for it.
 */
public interface WeaponGeoItem extends GeoItem {
	@Override
	default void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
	}

	/**
	 * Each extension keeps one renderer and builds it on the first getCustomRenderer call. Nothing
	 * renderer-related is built while items are only created.
	 */
	static IClientItemExtensions renderer(Supplier<? extends BlockEntityWithoutLevelRenderer> factory) {
		return new IClientItemExtensions() {
			private BlockEntityWithoutLevelRenderer renderer;

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				if (this.renderer == null)
					this.renderer = factory.get();
				return this.renderer;
			}
		};
	}

	/**
	 * Runs a use procedure with the player's position and the stack in the used hand.
	 */
	static InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand, UseProcedure procedure) {
		// The stack is read before the procedure runs, and that same stack is what the result
		// carries.
		ItemStack itemstack = entity.m_21120_(hand);
		procedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
		return InteractionResultHolder.m_19090_(itemstack);
	}

	@FunctionalInterface
	interface UseProcedure {
		void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack);
	}
}
