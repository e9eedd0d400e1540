/*
 * Drives the iai katana through the host. A use on the ground plays the draw animation, and seven
 * ticks later IAIKATANA in the main hand becomes IAIKATANAK, with IAIKATANAS in the off hand. A
 * dash and a delayed slash then follow, and the slash hits harder with Sharpness. Other tests
 * cover a draw blocked by a filled off hand, a use in the air, sneak-sheathing, the dash with
 * IAIKATANAK and the off-hand penalties. The helpers read the player's mod variables, the
 * animation on the client player's layer and the registered animations.
 */
package net.mcreator.weapon;

import static org.junit.jupiter.api.Assertions.*;

import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;
import net.mcreator.weapon.init.WeaponModMobEffects;
import net.mcreator.weapon.network.WeaponModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import standin.Host;

import static net.mcreator.weapon.init.WeaponModItems.*;

class IaiKatanaTest extends HostTest {
	private WeaponModVariables.PlayerVariables vars() {
		return player.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static KeyframeAnimation clientAnimation() {
		// This reads the client's local player, not the server player, so the checks see only what
		// reached the client.
		ModifierLayer<?> layer = (ModifierLayer<?>) PlayerAnimationAccess.getPlayerAssociatedData(Minecraft.m_91087_().f_91074_)
				.get(new ResourceLocation("weapon", "player_animation"));
		return ((KeyframeAnimationPlayer) layer.getAnimation()).getData();
	}

	private static KeyframeAnimation animation(String name) {
		// The registry returns one object per id, which is what lets the tests compare animations
		// with assertSame.
		return PlayerAnimationRegistry.getAnimation(new ResourceLocation("weapon", name));
	}

	private static void assertVec(double x, double y, double z, Vec3 v) {
		// The 1e-9 tolerance absorbs floating-point error in the motion components.
		assertArrayEquals(new double[] {x, y, z}, new double[] {v.f_82479_, v.f_82480_, v.f_82481_}, 1e-9);
	}

	// Draw at tick 7 with the tag carried over, the pending dash on the next held tick, slashes by Sharpness.
	@Test
	void drawStrikeSwapsBladeAndSlashesBySharpness() {
		hold(IAIKATANA).m_41663_(Enchantments.f_44977_, 3);
		// The zombie stands two blocks ahead on +z, the way the player faces.
		Zombie zombie = zombieAt(0, 0, 2);
		Host.use(player, InteractionHand.MAIN_HAND);
		assertSame(animation("iai_katana_iaido"), clientAnimation());
		// After six ticks the blade is unchanged, and the swap lands on the seventh tick.
		Host.tick(6);
		assertSame(IAIKATANA.get(), player.m_21205_().m_41720_());
		Host.tick();
		assertSame(IAIKATANAK.get(), player.m_21205_().m_41720_());
		assertSame(IAIKATANAS.get(), player.m_21206_().m_41720_());
		assertEquals(3, player.m_21205_().getEnchantmentLevel(Enchantments.f_44977_));
		// An idou value of 1 marks the dash that is still pending.
		assertEquals(1, vars().idou);
		Host.tick();
		// One tick later the motion is (0, -0.5, 5) and idou is back to 0.
		assertVec(0, -0.5, 5, player.m_20184_());
		assertEquals(0, vars().idou);
		Host.tick(9);
		// At 6 + 1 + 1 + 9 = 17 ticks after the use, no damage has landed yet.
		assertEquals(20, zombie.m_21223_());
		Host.tick();
		// The hit lands on tick 18. With Sharpness 3 it takes 9 of the zombie's 20 health, against
		// 6 for a plain blade in the next test.
		assertEquals(20 - 9, zombie.m_21223_());
	}

	@Test
	void plainBladeSlashesForSix() {
		hold(IAIKATANA);
		Zombie zombie = zombieAt(0, 0, 2);
		Host.use(player, InteractionHand.MAIN_HAND);
		// The 18 ticks match the enchanted test's timing, so only Sharpness differs between the
		// two.
		Host.tick(18);
		assertEquals(20 - 6, zombie.m_21223_());
	}

	// Off hand filled by tick 7: no swap, the reset animation; the 200-tick cooldown blocks another use.
	@Test
	void failedDrawResetsAndCooldownBlocksReuse() {
		hold(IAIKATANA);
		Host.use(player, InteractionHand.MAIN_HAND);
		// The off hand is filled after the use but before tick 7, which is when the swap is tried.
		hold(FLAMEINGOT, InteractionHand.OFF_HAND);
		Host.tick(7);
		assertSame(IAIKATANA.get(), player.m_21205_().m_41720_());
		assertSame(animation("reset"), clientAnimation());
		// Emptying the off hand leaves the cooldown as the only thing that can stop the second
		// draw.
		player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
		Host.use(player, InteractionHand.MAIN_HAND);
		Host.tick(7);
		assertSame(IAIKATANA.get(), player.m_21205_().m_41720_());
		assertTrue(player.m_21206_().m_41619_());
	}

	@Test
	void airborneUseDoesNothing() {
		hold(IAIKATANA);
		player.m_6853_(false);
		Host.use(player, InteractionHand.MAIN_HAND);
		Host.tick(7);
		assertSame(IAIKATANA.get(), player.m_21205_().m_41720_());
		// An airborne use does not even start the cooldown.
		assertFalse(player.m_36335_().m_41519_(IAIKATANA.get()));
	}

	// Sneak-use sheathes the drawn blade, keeping its tag.
	@Test
	void sneakUseSheathes() {
		hold(IAIKATANAK).m_41663_(Enchantments.f_44977_, 2);
		hold(IAIKATANAS, InteractionHand.OFF_HAND);
		player.m_20260_(true);
		Host.use(player, InteractionHand.MAIN_HAND);
		// Sheathing happens during the use itself, with no ticks in between.
		assertSame(IAIKATANA.get(), player.m_21205_().m_41720_());
		assertEquals(2, player.m_21205_().getEnchantmentLevel(Enchantments.f_44977_));
		assertTrue(player.m_21206_().m_41619_());
	}

	@Test
	void useDashesAlongFacing() {
		hold(IAIKATANAK);
		hold(IAIKATANAS, InteractionHand.OFF_HAND);
		// A yaw of -90 faces +x. The look vector is (-sin yaw, 0, cos yaw) = (1, 0, 0), so a dash
		// of 1.7 gives (1.7, 0, 0).
		player.m_146922_(-90);
		Host.use(player, InteractionHand.MAIN_HAND);
		assertVec(1.7, 0, 0, player.m_20184_());
		assertTrue(player.m_21023_(WeaponModMobEffects.GUARD.get()));
		assertSame(animation("iai_katana_move"), clientAnimation());
		Host.tick(6);
		// SLOW is absent for six ticks and appears on the seventh tick after the use.
		assertFalse(player.m_21023_(WeaponModMobEffects.SLOW.get()));
		Host.tick();
		assertTrue(player.m_21023_(WeaponModMobEffects.SLOW.get()));
	}

	// Anything but the sheath beside the drawn blade, or the blade in the off hand, brings weakness and mining fatigue.
	@Test
	void offHandPenalties() {
		hold(IAIKATANAK);
		hold(IAIKATANAS, InteractionHand.OFF_HAND);
		Host.tick();
		assertFalse(player.m_21023_(MobEffects.f_19613_));
		hold(FLAMEINGOT, InteractionHand.OFF_HAND);
		Host.tick();
		assertTrue(player.m_21023_(MobEffects.f_19613_) && player.m_21023_(MobEffects.f_19599_));
		// Both effects are cleared, so the next check sees only what the next tick applies.
		player.m_21195_(MobEffects.f_19613_);
		player.m_21195_(MobEffects.f_19599_);
		// With the main hand empty, the only cause left for the penalty is IAIKATANAK in the off
		// hand.
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		hold(IAIKATANAK, InteractionHand.OFF_HAND);
		Host.tick();
		assertTrue(player.m_21023_(MobEffects.f_19613_) && player.m_21023_(MobEffects.f_19599_));
	}
}
