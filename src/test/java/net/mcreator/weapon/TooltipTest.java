/*
 * Builds the tooltip of a new stack on the client with shift forced on or off, and compares the
 * lines with the mod's en_us language file. Items with lore show it with shift held and show only
 * the tooltipshift hint without it. Items without lore show just their name either way.
 */
package net.mcreator.weapon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;

import java.util.List;

import net.mcreator.weapon.init.WeaponModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Tooltip lines as the client builds them, with and without shift held. */
class TooltipTest extends HostTest {
	/**
	 * The language file is read once from the classpath and shared by all tests.
	 */
	private static final JsonObject LANG = Minecraft.readAsset(new ResourceLocation("weapon", "lang/en_us.json"));

	private static List<String> tooltip(RegistryObject<Item> item, boolean shift) {
		// The shift flag is static, so releaseShift clears it after each test to keep later tests
		// unaffected.
		Screen.shiftDown = shift;
		return new ItemStack(item.get()).m_41651_(Minecraft.m_91087_().f_91074_, TooltipFlag.f_256752_).stream().map(Component::getString).toList();
	}

	private static String lang(String key) {
		return LANG.get(key).getAsString();
	}

	@AfterEach
	void releaseShift() {
		Screen.shiftDown = false;
	}

	@Test
	void loreWithShiftHintWithoutNothingForPlainItems() {
		String name = lang("item.weapon.bigkatana");
		assertEquals(List.of(name, lang("bigkatanalore"), lang("swordcanelore"), lang("swordcanelore2"), lang("bigkatanalore2")), tooltip(WeaponModItems.BIGKATANA, true));
		assertEquals(List.of(name, lang("tooltipshift")), tooltip(WeaponModItems.BIGKATANA, false));
		assertEquals(List.of(lang("item.weapon.iron_katana_sword")), tooltip(WeaponModItems.IRON_KATANA_SWORD, true));
	}

	@Test
	void everyItemsLoreResolvesAndHidesBehindOneHint() {
		// Every shown line must equal some value in the language file, so a raw key or a missing
		// translation fails the test.
		List<String> texts = LANG.entrySet().stream().map(e -> e.getValue().getAsString()).toList();
		for (RegistryObject<Item> item : WeaponModItems.REGISTRY.getEntries()) {
			List<String> shift = tooltip(item, true), plain = tooltip(item, false);
			assertTrue(texts.containsAll(shift), item.getId() + " " + shift);
			// The name line is dropped. If the shift tooltip has only the name, the plain tooltip
			// must have nothing more; otherwise it must have exactly the hint. For example, the
			// big katana has five lines with shift and shows its name plus the hint without.
			assertEquals(shift.size() == 1 ? List.of() : List.of(lang("tooltipshift")), plain.subList(1, plain.size()), item.getId().toString());
		}
	}
}
