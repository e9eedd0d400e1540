/*
 * Hands tier, damage and speed straight to SwordItem with default properties, and keeps one
 * GeckoLib instance cache per item object.
 */
package net.mcreator.weapon.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * A sword drawn through GeckoLib.
 */
public abstract class GeoSwordItem extends SwordItem implements WeaponGeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	/**
	 * Subclasses pick only the tier and the two modifiers; the properties are always new defaults.
	 */
	protected GeoSwordItem(Tier tier, int attackDamage, float attackSpeed) {
		super(tier, attackDamage, attackSpeed, new Item.Properties());
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
