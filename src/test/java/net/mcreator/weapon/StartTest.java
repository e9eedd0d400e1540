/*
 * Checks what a host start leaves registered under the weapon namespace: items, enchantments, mob
 * effects, particle types and sound events. It also checks that the mod's items appear in two
 * vanilla creative tabs in the expected order.
 */
package net.mcreator.weapon;

import static net.mcreator.weapon.init.WeaponModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.weapon.enchantment.IaidouEnchantment;
import net.mcreator.weapon.item.BigkatanaItem;
import net.mcreator.weapon.potion.CheckMobEffect;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

import standin.Host;

class StartTest extends HostTest {
	@Test
	void startRegistersUnderWeaponAndFillsTheVanillaTabs() {
		ResourceLocation kan = new ResourceLocation("weapon", "kan");
		// The instanceof checks tie each id to the mod's own class, not just to some registered
		// entry.
		assertInstanceOf(BigkatanaItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("weapon", "bigkatana")));
		assertInstanceOf(IaidouEnchantment.class, ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("weapon", "iaidou")));
		assertInstanceOf(CheckMobEffect.class, ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("weapon", "check")));
		assertTrue(ForgeRegistries.PARTICLE_TYPES.containsKey(new ResourceLocation("weapon", "parry")));
		// Looking up the key of the value found for kan proves the sound is registered under that
		// same id.
		assertEquals(kan, ForgeRegistries.SOUND_EVENTS.getKey(ForgeRegistries.SOUND_EVENTS.getValue(kan)));
		// The list comparison demands exactly these items in this order for the tab.
		assertEquals(List.of(IRON_KATANA_SWORD.get(), FLAMEKATANA.get()), Host.tabEntries(CreativeModeTabs.f_256797_).stream().map(ItemStack::m_41720_).toList());
		assertEquals(List.of(FLAMEINGOT.get()), Host.tabEntries(CreativeModeTabs.f_256968_).stream().map(ItemStack::m_41720_).toList());
	}
}
