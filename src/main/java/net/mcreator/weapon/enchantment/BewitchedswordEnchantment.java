/*
 * Defines a very rare weapon enchantment that the enchanting table offers only for stacks matching
 * the BIGKATANA item; its two boolean overrides both return false.
 */
package net.mcreator.weapon.enchantment;

import net.mcreator.weapon.init.WeaponModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BewitchedswordEnchantment extends Enchantment {
	/**
	 * The registry creates it with no arguments, so slots arrives as an empty array.
	 */
	public BewitchedswordEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.WEAPON, slots);
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return Ingredient.m_43927_(new ItemStack(WeaponModItems.BIGKATANA.get())).test(stack);
	}

	@Override
	public boolean m_6594_() {
		return false;
	}

	@Override
	public boolean m_6592_() {
		return false;
	}
}
