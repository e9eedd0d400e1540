// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.enchantment.Enchantments (only the enchantments the weapon mod names).
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
	public static final Enchantment f_44977_ = register("sharpness", new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON,
			new EquipmentSlot[] { EquipmentSlot.MAINHAND }) {
		@Override
		public int m_6586_() {
			return 5;
		}

		@Override
		public int m_6183_(int level) {
			return 1 + (level - 1) * 11;
		}

		@Override
		public int m_6175_(int level) {
			return m_6183_(level) + 20;
		}
	});

	private static Enchantment register(String id, Enchantment enchantment) {
		ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation(id), enchantment);
		return enchantment;
	}
}
