/*
 * Tests the Predator levels built by hitting with the magic gun. Attacks raise the player's
 * predator count, and a tick turns a large enough count into a Predator level and resets the count
 * to 0. A Predator level of n gives strength and haste at amplifier n while the gun is in the main
 * hand, and gives nothing without it.
 */
package net.mcreator.weapon;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.weapon.init.WeaponModItems;
import net.mcreator.weapon.network.WeaponModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.Zombie;
import org.junit.jupiter.api.Test;
import standin.Host;

import static net.mcreator.weapon.init.WeaponModMobEffects.PREDATOR;

class MagicGunTest extends HostTest {
	private WeaponModVariables.PlayerVariables vars() {
		return player.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private int level(MobEffect effect) {
		MobEffectInstance instance = player.m_21124_(effect);
		// The value -1 marks a missing effect, because 0 is the first amplifier.
		return instance == null ? -1 : instance.m_19564_();
	}

	// Five hits with the gun give Predator 0, which gives strength and haste while the gun is held.
	@Test
	void hitsBuildPredator() {
		hold(WeaponModItems.MAGICGUN);
		Zombie zombie = zombieAt(0, 0, 1);
		for (int i = 0; i < 5; i++)
			Host.attack(player, zombie);
		// Before any tick the five attacks are only counted, and no effect exists yet.
		assertEquals(5, vars().predator);
		Host.tick();
		assertEquals(0, level(PREDATOR.get()));
		assertEquals(0, vars().predator);
		// Strength and haste appear one tick after Predator, so this needs a second tick.
		Host.tick();
		assertEquals(0, level(MobEffects.f_19600_));
		assertEquals(0, level(MobEffects.f_19598_));
	}

	// Level n rises only on a count above n+5; level 4 is the cap.
	@Test
	void higherLevelsNeedHigherCounts() {
		hold(WeaponModItems.MAGICGUN);
		player.m_7292_(new MobEffectInstance(PREDATOR.get(), 600, 0, false, false));
		// With level 0, a count of 5 is not above 0 + 5, so the level stays at 0.
		vars().predator = 5;
		Host.tick();
		assertEquals(0, level(PREDATOR.get()));
		// A count of 6 is above 5, so the level rises to 1 and the count is reset.
		vars().predator = 6;
		Host.tick();
		assertEquals(1, level(PREDATOR.get()));
		assertEquals(0, vars().predator);
		player.m_7292_(new MobEffectInstance(PREDATOR.get(), 600, 4, false, false));
		// At level 4 a count of 10 is above 4 + 5, yet the level stays at 4, while the count is
		// still reset.
		vars().predator = 10;
		Host.tick();
		assertEquals(4, level(PREDATOR.get()));
		assertEquals(0, vars().predator);
	}

	@Test
	void predatorBuffsOnlyWithGunHeld() {
		player.m_7292_(new MobEffectInstance(PREDATOR.get(), 600, 2, false, false));
		// Without the gun, a Predator level of 2 gives no strength.
		Host.tick();
		assertEquals(-1, level(MobEffects.f_19600_));
		hold(WeaponModItems.MAGICGUN);
		Host.tick();
		assertEquals(2, level(MobEffects.f_19600_));
		assertEquals(2, level(MobEffects.f_19598_));
	}
}
