/*
 * Checks the penalties tied to SWORDCANEB. Held in the main hand with SWORDCANES in the off hand,
 * it gives neither weakness nor mining fatigue, and using the sheath returns that same stack.
 * Without the sheath, or with the blade in the off hand, one tick applies both effects.
 */
package net.mcreator.weapon;

import static net.mcreator.weapon.init.WeaponModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import standin.Host;

class SwordCaneTest extends HostTest {
	/**
	 * Both effects must be present for this to be true.
	 */
	private boolean penalised() {
		return player.m_21023_(MobEffects.f_19613_) && player.m_21023_(MobEffects.f_19599_);
	}

	// The blade held with its sheath in the off hand is free; without it, weakness and mining fatigue.
	@Test
	void bladeNeedsSheathInOffHand() {
		hold(SWORDCANEB);
		ItemStack sheath = hold(SWORDCANES, InteractionHand.OFF_HAND);
		Host.tick();
		// The OR fails the test if either effect alone is present.
		assertFalse(player.m_21023_(MobEffects.f_19613_) || player.m_21023_(MobEffects.f_19599_));
		assertSame(sheath, Host.use(player, InteractionHand.OFF_HAND).m_19095_());
		assertSame(sheath, player.m_21206_());
		player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
		Host.tick();
		assertTrue(penalised());
	}

	@Test
	void bladeInOffHandIsPenalised() {
		hold(SWORDCANEB, InteractionHand.OFF_HAND);
		Host.tick();
		assertTrue(penalised());
	}
}
