/*
 * Defines a rare weapon enchantment that the enchanting table applies only to stacks matching
 * BIGKATANA, with bounds that ignore the level.
 */
package net.mcreator.weapon.enchantment;

import net.mcreator.weapon.init.WeaponModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class IndomitableEnchantment extends Enchantment {
	public IndomitableEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, slots);
	}

	public int m_44702_() {
		return 1;
	}

	public int m_6586_() {
		return 1;
	}

	/**
	 * Returns 30 for any level, while m_6175_ returns 60, so the two bounds stay 30 apart.
	 */
	public int m_6183_(int enchantmentLevel) {
		return 30;
	}

	public int m_6175_(int enchantmentLevel) {
		return 60;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		// A new ingredient is built from a fresh BIGKATANA stack on each call, and the given stack
		// is tested against it.
		return Ingredient.m_43927_(new ItemStack(WeaponModItems.BIGKATANA.get())).test(stack);
	}

	@Override
	public boolean m_6594_() {
		return false;
	}

	@Override
	public boolean m_6592_() {
		return true;
	}
}
