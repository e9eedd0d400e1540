/*
 * Checks the effects given to a player who holds the fighter's fist at different experience
 * levels. The helper tier adds a fresh player, puts the fist in the main hand, sets the level and
 * runs one tick. It then reports the strength, resistance and haste amplifiers and whether
 * Indomitable is active, as one string to compare.
 */
package net.mcreator.weapon;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.weapon.init.WeaponModItems;
import net.mcreator.weapon.init.WeaponModMobEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import standin.Host;

class FightersFistTest extends HostTest {
	/** Strength, resistance, haste amplifiers (-1 = none) and whether Indomitable is on, for a fist holder at this level. */
	private String tier(int xpLevel) {
		// A new player per call keeps effects from an earlier level from carrying over, and the
		// level in the name keeps the names distinct.
		ServerPlayer p = Host.addPlayer("L" + xpLevel);
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(WeaponModItems.FIGHTERSFIST.get()));
		p.f_36078_ = xpLevel;
		// The effects only appear after this tick, so reading them before it would show none.
		Host.tick();
		return amp(p, MobEffects.f_19600_) + " " + amp(p, MobEffects.f_19606_) + " " + amp(p, MobEffects.f_19598_) + " "
				+ p.m_21023_(WeaponModMobEffects.INDOMITABLEEFFECT.get());
	}

	private static int amp(ServerPlayer p, MobEffect effect) {
		MobEffectInstance instance = p.m_21124_(effect);
		// The value -1 marks a missing effect, because 0 is already the amplifier of the first
		// level.
		return instance == null ? -1 : instance.m_19564_();
	}

	// The top tier at level 45.
	@Test
	void topTierAt45() {
		assertEquals("2 2 2 true", tier(45));
	}

	@Test
	void tierEdges() {
		// At the edges, level 4 gives nothing, level 5 gives resistance 0, and level 44 has every
		// amplifier but haste at 2 and no Indomitable.
		assertEquals("-1 -1 -1 false", tier(4));
		assertEquals("-1 0 -1 false", tier(5));
		assertEquals("2 2 1 false", tier(44));
	}
}
