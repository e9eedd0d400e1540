/*
 * Checks which of the weapon mod's enchantments the enchanting-table selection offers the big
 * katana and the iron katana at given powers. The helper offers runs the selection for one stack,
 * keeps only enchantments in the weapon namespace and returns them as a sorted "id:level" string.
 * Each test compares that string with expected text.
 */
package net.mcreator.weapon;

import static net.mcreator.weapon.init.WeaponModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.TreeSet;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class EnchantingTest extends HostTest {
	/** The mod's enchantments the table offers at this power, as "id:level" in id order. */
	private static String offers(int power, ItemStack stack) {
		// A TreeSet sorts the entries and drops duplicates, so the result does not depend on the
		// order of the selection's list.
		TreeSet<String> found = new TreeSet<>();
		for (EnchantmentInstance e : EnchantmentHelper.m_44817_(power, stack, false)) {
			ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(e.f_44947_);
			// The id's namespace is checked, so enchantments from other namespaces never appear in
			// the result.
			if (id.m_135827_().equals("weapon"))
				found.add(id.m_135815_() + ":" + e.f_44948_);
		}
		// With nothing found this is the empty string, which rows such as "0=" and the iron katana
		// checks expect.
		return String.join(" ", found);
	}

	@Test
	void tableOffersTheKatanaEnchantmentsForTheBigKatanaOnly() {
		assertEquals("iaidou:1 indomitable:1 minds_eye:1", offers(30, new ItemStack(BIGKATANA.get())));
		assertEquals("", offers(30, new ItemStack(IRON_KATANA_SWORD.get())));
	}

	@Test
	void eachOfferStaysInItsCostWindowAndBewitchedNeverShows() {
		// Each row is "power=expected offers", and neighbouring rows mark the edges: iaidou goes
		// from 1 at power 31 to 2 at 32, indomitable is offered from 30 to 60 and gone at 61, and
		// nothing is offered at 114.
		String[] table = {"0=", "1=iaidou:1", "29=iaidou:1", "30=iaidou:1 indomitable:1 minds_eye:1", "31=iaidou:1 indomitable:1 minds_eye:1",
				"32=iaidou:2 indomitable:1 minds_eye:1", "60=iaidou:2 indomitable:1 minds_eye:1", "61=iaidou:2 minds_eye:1", "62=iaidou:2 minds_eye:1",
				"63=iaidou:3 minds_eye:1", "80=iaidou:3 minds_eye:1", "81=iaidou:3", "113=iaidou:3", "114="};
		ItemStack big = new ItemStack(BIGKATANA.get());
		for (String row : table) {
			// The limit -1 keeps the trailing empty field, so "0=" splits into "0" and "". Without
			// it p[1] would not exist.
			String[] p = row.split("=", -1);
			assertEquals(p[1], offers(Integer.parseInt(p[0]), big), "power " + p[0]);
		}
		// The sweep over every power from 0 to 150 backs the checks that no bewitchedsword level
		// is ever offered and the iron katana never gets anything.
		for (int power = 0; power <= 150; power++) {
			assertFalse(offers(power, big).contains("bewitchedsword"), "power " + power);
			assertEquals("", offers(power, new ItemStack(IRON_KATANA_SWORD.get())), "power " + power);
		}
	}
}
