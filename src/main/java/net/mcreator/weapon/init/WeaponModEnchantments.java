/*
 * Queues the four custom enchantments for Forge's enchantment registry under the weapon namespace.
 * Each supplier builds its enchantment only when the registry event fires, which needs REGISTRY
 * attached to the mod event bus; until then, calling get() on these RegistryObjects fails.
 */
package net.mcreator.weapon.init;

import net.mcreator.weapon.enchantment.BewitchedswordEnchantment;
import net.mcreator.weapon.enchantment.IaidouEnchantment;
import net.mcreator.weapon.enchantment.IndomitableEnchantment;
import net.mcreator.weapon.enchantment.MindsEyeEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WeaponModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "weapon");
	/**
	 * The string is the registry path, so this entry's id is weapon:iaidou.
	 */
	public static final RegistryObject<Enchantment> IAIDOU = REGISTRY.register("iaidou", () -> new IaidouEnchantment());
	public static final RegistryObject<Enchantment> INDOMITABLE = REGISTRY.register("indomitable", () -> new IndomitableEnchantment());
	public static final RegistryObject<Enchantment> MINDS_EYE = REGISTRY.register("minds_eye", () -> new MindsEyeEnchantment());
	public static final RegistryObject<Enchantment> BEWITCHEDSWORD = REGISTRY.register("bewitchedsword", () -> new BewitchedswordEnchantment());
}
