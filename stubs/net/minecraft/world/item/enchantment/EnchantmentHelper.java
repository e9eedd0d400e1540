// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.enchantment.EnchantmentHelper (only what the weapon mod uses).
package net.minecraft.world.item.enchantment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
	public static CompoundTag m_182443_(ResourceLocation id, int level) {
		CompoundTag tag = new CompoundTag();
		tag.m_128359_("id", String.valueOf(id));
		tag.m_128376_("lvl", (short) level);
		return tag;
	}

	public static ResourceLocation m_182432_(Enchantment enchantment) {
		return ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
	}

	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		ResourceLocation id = m_182432_(enchantment);
		ListTag list = stack.m_41785_();
		for (int i = 0; i < list.size(); i++) {
			CompoundTag entry = list.m_128728_(i);
			if (new ResourceLocation(entry.m_128461_("id")).equals(id))
				return Math.max(0, Math.min(255, entry.m_128451_("lvl")));
		}
		return 0;
	}

	/** The enchantments the table may offer at this power: the highest level whose cost window holds the power. */
	public static List<EnchantmentInstance> m_44817_(int power, ItemStack stack, boolean allowTreasure) {
		List<EnchantmentInstance> found = new ArrayList<>();
		for (Enchantment enchantment : ForgeRegistries.ENCHANTMENTS.getValues()) {
			// Forge also accepts a plain book for enchantments allowed on books, but this stub
			// does not, so only canApplyAtEnchantingTable decides the item.
			if ((enchantment.m_6591_() && !allowTreasure) || !enchantment.m_6592_() || !enchantment.canApplyAtEnchantingTable(stack))
				continue;
			for (int level = enchantment.m_6586_(); level >= enchantment.m_44702_(); level--) {
				if (power >= enchantment.m_6183_(level) && power <= enchantment.m_6175_(level)) {
					found.add(new EnchantmentInstance(enchantment, level));
					break;
				}
			}
		}
		return found;
	}
}
