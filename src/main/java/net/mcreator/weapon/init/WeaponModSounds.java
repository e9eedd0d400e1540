/*
 * Registers ten sound events under the weapon namespace in Forge's sound event registry, each
 * built when the registry event fires after REGISTRY is attached to the mod event bus. Every
 * event's ResourceLocation repeats the registry name it is stored under, so its own location and
 * its registry key are the same id, for example weapon:zan3. Callers play these sounds through
 * get() on the handles.
 */
package net.mcreator.weapon.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WeaponModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "weapon");
	/**
	 * The path string is written twice in each entry, once as the key and once in the location,
	 * and changing only one makes the event's location differ from its registry key.
	 */
	public static final RegistryObject<SoundEvent> ZAN3 = REGISTRY.register("zan3", () -> SoundEvent.m_262824_(new ResourceLocation("weapon", "zan3")));
	public static final RegistryObject<SoundEvent> GACHA = REGISTRY.register("gacha", () -> SoundEvent.m_262824_(new ResourceLocation("weapon", "gacha")));
	public static final RegistryObject<SoundEvent> NOTO = REGISTRY.register("noto", () -> SoundEvent.m_262824_(new ResourceLocation("weapon", "noto")));
	public static final RegistryObject<SoundEvent> ZAN1 = REGISTRY.register("zan1", () -> SoundEvent.m_262824_(new ResourceLocation("weapon", "zan1")));
	public static final RegistryObject<SoundEvent> KAN = REGISTRY.register("kan", () -> SoundEvent.m_262824_(new ResourceLocation("weapon", "kan")));
	public static final RegistryObject<SoundEvent> SLASH_1 = REGISTRY.register("slash_1", () -> SoundEvent.m_262824_(new ResourceLocation("weapon", "slash_1")));
	public static final RegistryObject<SoundEvent> MAGIC_GUN_FIRE = REGISTRY.register("magic_gun_fire", () -> SoundEvent.m_262824_(new ResourceLocation("weapon", "magic_gun_fire")));
	public static final RegistryObject<SoundEvent> MAGIC_GUN_FIRE2 = REGISTRY.register("magic_gun_fire2", () -> SoundEvent.m_262824_(new ResourceLocation("weapon", "magic_gun_fire2")));
	public static final RegistryObject<SoundEvent> HIT = REGISTRY.register("hit", () -> SoundEvent.m_262824_(new ResourceLocation("weapon", "hit")));
	public static final RegistryObject<SoundEvent> SHEATHE = REGISTRY.register("sheathe", () -> SoundEvent.m_262824_(new ResourceLocation("weapon", "sheathe")));
}
