/*
 * Declares the mod's items in a Forge deferred item register under the "weapon" namespace, one
 * RegistryObject handle per item. Each entry pairs a registry path with a constructor reference,
 * so no item object is built when this class loads; Forge calls the constructor later, during item
 * registration, once REGISTRY is attached to the mod event bus. Other code, such as the creative
 * tab handler, reads these handles with get(), which works only after that registration has run.
 */
package net.mcreator.weapon.init;

import net.mcreator.weapon.item.BigkatanaItem;
import net.mcreator.weapon.item.FightersfistItem;
import net.mcreator.weapon.item.FlameingotItem;
import net.mcreator.weapon.item.FlamekatanaItem;
import net.mcreator.weapon.item.GreatswordItem;
import net.mcreator.weapon.item.IaikatanaItem;
import net.mcreator.weapon.item.IaikatanakItem;
import net.mcreator.weapon.item.IaikatanasItem;
import net.mcreator.weapon.item.Iron_katanaSwordItem;
import net.mcreator.weapon.item.MagicgunItem;
import net.mcreator.weapon.item.MagicswordItem;
import net.mcreator.weapon.item.ResidueofmagicItem;
import net.mcreator.weapon.item.SoulofoblivionItem;
import net.mcreator.weapon.item.SwordcanebItem;
import net.mcreator.weapon.item.SwordcanesItem;
import net.mcreator.weapon.item.VajraironingotItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WeaponModItems {
	/**
	 * Every entry below gets the id "weapon:<path>", for example "weapon:flamekatana"; registering
	 * the same path twice in this register makes Forge throw when register is called.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "weapon");
	/**
	 * The constructor reference is stored as a supplier and runs once, during registration, so the
	 * item's properties are fixed then and not when this field is set.
	 */
	public static final RegistryObject<Item> IRON_KATANA_SWORD = REGISTRY.register("iron_katana_sword", Iron_katanaSwordItem::new);
	public static final RegistryObject<Item> FLAMEKATANA = REGISTRY.register("flamekatana", FlamekatanaItem::new);
	public static final RegistryObject<Item> FLAMEINGOT = REGISTRY.register("flameingot", FlameingotItem::new);
	public static final RegistryObject<Item> BIGKATANA = REGISTRY.register("bigkatana", BigkatanaItem::new);
	public static final RegistryObject<Item> IAIKATANA = REGISTRY.register("iaikatana", IaikatanaItem::new);
	public static final RegistryObject<Item> IAIKATANAK = REGISTRY.register("iaikatanak", IaikatanakItem::new);
	public static final RegistryObject<Item> IAIKATANAS = REGISTRY.register("iaikatanas", IaikatanasItem::new);
	public static final RegistryObject<Item> SWORDCANEB = REGISTRY.register("swordcaneb", SwordcanebItem::new);
	public static final RegistryObject<Item> SWORDCANES = REGISTRY.register("swordcanes", SwordcanesItem::new);
	public static final RegistryObject<Item> MAGICGUN = REGISTRY.register("magicgun", MagicgunItem::new);
	public static final RegistryObject<Item> MAGICSWORD = REGISTRY.register("magicsword", MagicswordItem::new);
	public static final RegistryObject<Item> GREATSWORD = REGISTRY.register("greatsword", GreatswordItem::new);
	public static final RegistryObject<Item> FIGHTERSFIST = REGISTRY.register("fightersfist", FightersfistItem::new);
	public static final RegistryObject<Item> RESIDUEOFMAGIC = REGISTRY.register("residueofmagic", ResidueofmagicItem::new);
	public static final RegistryObject<Item> SOULOFOBLIVION = REGISTRY.register("soulofoblivion", SoulofoblivionItem::new);
	public static final RegistryObject<Item> VAJRAIRONINGOT = REGISTRY.register("vajraironingot", VajraironingotItem::new);
}
