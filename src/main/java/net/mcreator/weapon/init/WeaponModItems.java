package net.mcreator.weapon.init;

import net.mcreator.weapon.item.FlameingotItem;
import net.mcreator.weapon.item.FlamekatanaItem;
import net.mcreator.weapon.item.Iron_katanaSwordItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WeaponModItems {
	/**
	 * Entries register under the "weapon" namespace, so ids become weapon:iron_katana_sword and so
	 * on; renaming a string changes the saved id.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "weapon");
	public static final RegistryObject<Item> IRON_KATANA_SWORD = REGISTRY.register("iron_katana_sword", Iron_katanaSwordItem::new);
	public static final RegistryObject<Item> FLAMEKATANA = REGISTRY.register("flamekatana", FlamekatanaItem::new);
	public static final RegistryObject<Item> FLAMEINGOT = REGISTRY.register("flameingot", FlameingotItem::new);
}
