/*
 * Queues ten custom mob effects for Forge's mob effect registry under the weapon namespace and
 * exposes each one as a RegistryObject handle. Each supplier runs once, when the registry event
 * fires after REGISTRY has been attached to the mod event bus, so each effect has one shared
 * instance. Other code reaches the effects through get() on these handles, and that call fails
 * before registration.
 */
package net.mcreator.weapon.init;

import net.mcreator.weapon.potion.Check2MobEffect;
import net.mcreator.weapon.potion.Check3MobEffect;
import net.mcreator.weapon.potion.Check4MobEffect;
import net.mcreator.weapon.potion.Check5MobEffect;
import net.mcreator.weapon.potion.CheckMobEffect;
import net.mcreator.weapon.potion.GuardMobEffect;
import net.mcreator.weapon.potion.IndomitableeffectMobEffect;
import net.mcreator.weapon.potion.OnestrikeMobEffect;
import net.mcreator.weapon.potion.PredatorMobEffect;
import net.mcreator.weapon.potion.SlowMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WeaponModMobEffects {
	/**
	 * Uses the same weapon namespace as the enchantment, particle and sound registers.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "weapon");
	/**
	 * Registry names are the ids that code and data use, such as weapon:check, so renaming one
	 * changes that id.
	 */
	public static final RegistryObject<MobEffect> CHECK = REGISTRY.register("check", () -> new CheckMobEffect());
	public static final RegistryObject<MobEffect> SLOW = REGISTRY.register("slow", () -> new SlowMobEffect());
	public static final RegistryObject<MobEffect> CHECK_2 = REGISTRY.register("check_2", () -> new Check2MobEffect());
	public static final RegistryObject<MobEffect> CHECK_3 = REGISTRY.register("check_3", () -> new Check3MobEffect());
	public static final RegistryObject<MobEffect> CHECK_4 = REGISTRY.register("check_4", () -> new Check4MobEffect());
	public static final RegistryObject<MobEffect> INDOMITABLEEFFECT = REGISTRY.register("indomitableeffect", () -> new IndomitableeffectMobEffect());
	public static final RegistryObject<MobEffect> ONESTRIKE = REGISTRY.register("onestrike", () -> new OnestrikeMobEffect());
	public static final RegistryObject<MobEffect> PREDATOR = REGISTRY.register("predator", () -> new PredatorMobEffect());
	public static final RegistryObject<MobEffect> CHECK_5 = REGISTRY.register("check_5", () -> new Check5MobEffect());
	public static final RegistryObject<MobEffect> GUARD = REGISTRY.register("guard", () -> new GuardMobEffect());
}
