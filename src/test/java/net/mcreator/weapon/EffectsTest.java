package net.mcreator.weapon;

import static net.mcreator.weapon.init.WeaponModMobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import standin.Host;

/**
 * Each test runs on a fresh host with one grounded player at the origin facing +z, so effects
 * start from nothing.
 */
class EffectsTest extends HostTest {
	// Knockback resistance 100 while Indomitable lasts, a refresh included; the saved base comes back at the end.
	@Test
	void indomitableRaisesAndRestoresKnockbackResistance() {
		AttributeInstance resistance = player.m_21051_(Attributes.f_22278_);
		// A base other than the default, so the final check proves the saved value came back.
		resistance.m_22100_(0.25);
		player.m_7292_(new MobEffectInstance(INDOMITABLEEFFECT.get(), 3, 0, false, false));
		assertEquals(100, resistance.m_22115_());
		Host.tick();
		// A refresh while raised must leave the saved 0.25 alone, or expiry would restore 100.
		player.m_7292_(new MobEffectInstance(INDOMITABLEEFFECT.get(), 3, 0, false, false));
		assertEquals(100, resistance.m_22115_());
		// Refreshed at tick 1 with 3 ticks: still on after tick 3, gone after tick 4.
		Host.tick(2);
		assertTrue(player.m_21023_(INDOMITABLEEFFECT.get()));
		Host.tick();
		assertFalse(player.m_21023_(INDOMITABLEEFFECT.get()));
		assertEquals(0.25, resistance.m_22115_());
	}

	// Check 3 stays on an airborne bearer and goes on landing.
	@Test
	void check3GoesOnLanding() {
		player.m_6853_(false);
		player.m_7292_(new MobEffectInstance(CHECK_3.get(), 100, 0, false, false));
		Host.tick();
		assertTrue(player.m_21023_(CHECK_3.get()));
		player.m_6853_(true);
		Host.tick();
		assertFalse(player.m_21023_(CHECK_3.get()));
	}

	// Slow reverses and cuts horizontal speed to a tenth on the ground; an airborne bearer keeps its speed.
	@Test
	void slowBrakesOnlyOnTheGround() {
		// Never set on the ground, unlike the player, so it stays airborne.
		Zombie airborne = zombieAt(3, 2, 0);
		for (LivingEntity e : new LivingEntity[] {player, airborne}) {
			e.m_20256_(new Vec3(0.5, 0.2, -1));
			e.m_7292_(new MobEffectInstance(SLOW.get(), 2, 0, false, false));
		}
		Host.tick();
		Vec3 v = player.m_20184_();
		// -0.05 and 0.1 are x 0.5 and z -1 each times -0.1; y 0.2 is untouched.
		assertArrayEquals(new double[] {-0.05, 0.2, 0.1}, new double[] {v.f_82479_, v.f_82480_, v.f_82481_}, 1e-9);
		assertEquals(new Vec3(0.5, 0.2, -1), airborne.m_20184_());
	}
}
