/*
 * Attaches a sprite-set provider to each of the nine particle types from WeaponModParticleTypes
 * when the client fires its particle provider registration event. The subscriber sits on the mod
 * bus and only on the physical client, so this registration is skipped on a dedicated server.
 */
package net.mcreator.weapon.init;

import net.mcreator.weapon.client.particle.Aaa2Particle;
import net.mcreator.weapon.client.particle.Aaa3Particle;
import net.mcreator.weapon.client.particle.Aaa4Particle;
import net.mcreator.weapon.client.particle.Aaa5Particle;
import net.mcreator.weapon.client.particle.AaaParticle;
import net.mcreator.weapon.client.particle.HadoParticle;
import net.mcreator.weapon.client.particle.MagicgunhitParticle;
import net.mcreator.weapon.client.particle.ParryParticle;
import net.mcreator.weapon.client.particle.SlashParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WeaponModParticles {
	/**
	 * Calling get() on each type relies on particle types being registered before this event
	 * fires. A type added to WeaponModParticleTypes without a matching line here is left with no
	 * provider.
	 */
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(WeaponModParticleTypes.SLASH.get(), SlashParticle::provider);
		event.registerSpriteSet(WeaponModParticleTypes.PARRY.get(), ParryParticle::provider);
		event.registerSpriteSet(WeaponModParticleTypes.AAA.get(), AaaParticle::provider);
		event.registerSpriteSet(WeaponModParticleTypes.AAA_2.get(), Aaa2Particle::provider);
		event.registerSpriteSet(WeaponModParticleTypes.AAA_3.get(), Aaa3Particle::provider);
		event.registerSpriteSet(WeaponModParticleTypes.AAA_4.get(), Aaa4Particle::provider);
		event.registerSpriteSet(WeaponModParticleTypes.MAGICGUNHIT.get(), MagicgunhitParticle::provider);
		event.registerSpriteSet(WeaponModParticleTypes.HADO.get(), HadoParticle::provider);
		event.registerSpriteSet(WeaponModParticleTypes.AAA_5.get(), Aaa5Particle::provider);
	}
}
