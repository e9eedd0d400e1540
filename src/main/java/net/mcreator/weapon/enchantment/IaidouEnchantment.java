/*
 * Defines a rare weapon enchantment limited at the enchanting table to BIGKATANA stacks, with
 * level-based bounds from m_6183_ and m_6175_.
 */
package net.mcreator.weapon.enchantment;

import net.mcreator.weapon.init.WeaponModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class IaidouEnchantment extends Enchantment {
	public IaidouEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, slots);
	}

	public int m_44702_() {
		return 1;
	}

	public int m_6586_() {
		return 3;
	}

	/**
	 * Grows by 31 per level starting from 1: level 1 gives 1, level 2 gives 32 and level 3 gives
	 * 63.
	 */
	public int m_6183_(int enchantmentLevel) {
		return 1 + (enchantmentLevel - 1) * 31;
	}

	/**
	 * Always 50 above m_6183_ for the same level, so level 2 gives 32 + 50 = 82.
	 */
	public int m_6175_(int enchantmentLevel) {
		return this.m_6183_(enchantmentLevel) + 50;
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
		return true;
	}
}
