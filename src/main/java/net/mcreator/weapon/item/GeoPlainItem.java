/*
 * Each subclass gets one AnimatableInstanceCache, made when the item object is built and returned
 * on every request afterwards.
 */
package net.mcreator.weapon.item;

import net.minecraft.world.item.Item;

import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * A single, non-stacking item drawn through GeckoLib.
 */
public abstract class GeoPlainItem extends Item implements WeaponGeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	protected GeoPlainItem() {
		super(new Item.Properties().m_41487_(1));
	}
}
