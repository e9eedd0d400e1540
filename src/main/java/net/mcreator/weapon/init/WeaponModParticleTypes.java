/*
 * Registers nine simple particle types under the weapon namespace, and WeaponModParticles pairs
 * their handles with sprite-based providers on the client. The types carry no data beyond their
 * id, and each one is created when the particle type registry event fires.
 */
package net.mcreator.weapon.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WeaponModParticleTypes {
	/**
	 * The wildcard element type lets one register hold particle types of any options class, though
	 * every entry here is a SimpleParticleType.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "weapon");
	/**
	 * The false argument does not ask to override the particle limiter, so the usual distance and
	 * particle-setting checks still apply when these particles spawn.
	 */
	public static final RegistryObject<SimpleParticleType> SLASH = REGISTRY.register("slash", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARRY = REGISTRY.register("parry", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> AAA = REGISTRY.register("aaa", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> AAA_2 = REGISTRY.register("aaa_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> AAA_3 = REGISTRY.register("aaa_3", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> AAA_4 = REGISTRY.register("aaa_4", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> MAGICGUNHIT = REGISTRY.register("magicgunhit", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HADO = REGISTRY.register("hado", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> AAA_5 = REGISTRY.register("aaa_5", () -> new SimpleParticleType(false));
}
