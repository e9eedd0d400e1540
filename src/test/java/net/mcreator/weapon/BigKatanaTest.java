/*
 * Tests the big katana in a hosted world: using it to parry or to make an iaido strike, what a
 * parry does to an attacker, and the effects its held ticks apply. Each test holds the weapon,
 * drives it through Host.use and zombie attacks, then steps with Host.tick to pin exact timings
 * such as cooldown ends and armor return. Small helpers read effect amplifiers, cooldowns, player
 * variables and the animation that the client copy is playing.
 */
package net.mcreator.weapon;

import static net.mcreator.weapon.init.WeaponModItems.*;
import static net.mcreator.weapon.init.WeaponModMobEffects.*;
import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import net.mcreator.weapon.init.WeaponModEnchantments;
import net.mcreator.weapon.init.WeaponModParticleTypes;
import net.mcreator.weapon.init.WeaponModSounds;
import net.mcreator.weapon.network.WeaponModVariables;
import net.mcreator.weapon.procedures.SetupAnimationsProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

import standin.Host;

class BigKatanaTest extends HostTest {
	/** The animation the client plays on this player's weapon:player_animation layer. */
	private static Object clientAnim(Player target) {
		// The player is looked up by id in the client level, so the result reflects what the
		// animation message delivered and not server state.
		AbstractClientPlayer p = (AbstractClientPlayer) Minecraft.m_91087_().f_91073_.m_6815_(target.m_19879_());
		ModifierLayer<?> layer = (ModifierLayer<?>) PlayerAnimationAccess.getPlayerAssociatedData(p).get(new ResourceLocation("weapon", "player_animation"));
		// Null means an idle layer; otherwise the result is the name stored in the animation's
		// extra data.
		return layer.getAnimation() == null ? null : ((KeyframeAnimationPlayer) layer.getAnimation()).getData().extraData.get("name");
	}

	private static WeaponModVariables.PlayerVariables vars(Player p) {
		return p.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private int amp(RegistryObject<MobEffect> effect) {
		MobEffectInstance e = player.m_21124_(effect.get());
		// A value of -1 means the effect is absent, since amplifiers start at 0.
		return e == null ? -1 : e.m_19564_();
	}

	private void give(MobEffect effect, int amplifier) {
		// These two-tick effects show no particles, so a test can stage a state that does not
		// linger beyond the next couple of ticks.
		player.m_7292_(new MobEffectInstance(effect, 2, amplifier, false, false));
	}

	private boolean cooling(RegistryObject<?> item) {
		return player.m_36335_().m_41519_((Item) item.get());
	}

	private Zombie tough(double z) {
		Zombie zombie = zombieAt(0, 0, z);
		// Zombies built this way start at 40 health, so several slashes can be counted by the
		// health they lose.
		zombie.m_21051_(Attributes.f_22276_).m_22100_(40);
		zombie.m_21153_(40);
		return zombie;
	}

	@Test
	void useWithoutIaiParries() {
		ItemStack katana = hold(BIGKATANA);
		Host.use(player, MAIN_HAND);
		// Without iai, use arms a parry: CHECK and SLOW at amplifier 1, and no CHECK_2.
		assertEquals(1, amp(CHECK));
		assertEquals(1, amp(SLOW));
		assertEquals(-1, amp(CHECK_2));
		assertEquals("parry", katana.m_41783_().m_128461_("geckoAnim"));
		assertTrue(level.sounds.contains(WeaponModSounds.NOTO.get()));
		assertEquals("big_katana_parry", clientAnim(player));
		// The parry cooldown lasts 30 ticks: it is still on after 29 and gone after 30.
		Host.tick(29);
		assertTrue(cooling(BIGKATANA));
		Host.tick();
		assertFalse(cooling(BIGKATANA));
	}

	@Test
	void useDoesNothingWithAnOffHandItemAndParriesWhenAirborne() {
		ItemStack katana = hold(BIGKATANA);
		hold(FLAMEINGOT, OFF_HAND);
		vars(player).iai = 1;
		Host.use(player, MAIN_HAND);
		// An off-hand item blocks use entirely, even with iai set: no tag, effect, cooldown or
		// sound.
		assertNull(katana.m_41783_());
		assertEquals(-1, amp(CHECK));
		assertFalse(cooling(BIGKATANA));
		assertTrue(level.sounds.isEmpty());
		player.m_21008_(OFF_HAND, ItemStack.f_41583_);
		player.m_6853_(false);
		// Airborne with iai 1, the player still parries rather than striking, and iai is left at
		// 1.
		Host.use(player, MAIN_HAND);
		assertEquals(1, amp(CHECK));
		assertEquals(1, vars(player).iai);
	}

	@Test
	void parryCancelsTheHitAndDisarmsTheAttackerFor40Ticks() {
		hold(BIGKATANA);
		Host.use(player, MAIN_HAND);
		Zombie zombie = zombieAt(0, 0, 1);
		zombie.m_7327_(player);
		assertEquals(20, player.m_21223_());
		assertTrue(level.sounds.contains(WeaponModSounds.KAN.get()));
		assertTrue(level.particles.contains(WeaponModParticleTypes.PARRY.get()));
		assertEquals(0, zombie.m_21051_(Attributes.f_22284_).m_22115_());
		// CHECK 2 right after the parry cancels a hit with no parry of its own
		assertEquals(2, amp(CHECK));
		level.sounds.clear();
		zombie.m_7327_(player);
		assertEquals(20, player.m_21223_());
		assertTrue(level.sounds.isEmpty());
		Host.tick(4);
		assertTrue(cooling(BIGKATANA) && cooling(SWORDCANEB) && cooling(SWORDCANES));
		Host.tick();
		assertFalse(cooling(BIGKATANA) || cooling(SWORDCANEB) || cooling(SWORDCANES));
		// Armor comes back 40 ticks after the parry: it is 0 after 39 ticks and 2 after 40.
		Host.tick(34);
		assertEquals(0, zombie.m_21051_(Attributes.f_22284_).m_22115_());
		Host.tick();
		assertEquals(2, zombie.m_21051_(Attributes.f_22284_).m_22115_());
	}

	@Test
	void parriesWithin40TicksGiveEachAttackerItsOwnArmorBack() {
		hold(BIGKATANA);
		Zombie first = zombieAt(0, 0, 1), second = zombieAt(1, 0, 0);
		second.m_21051_(Attributes.f_22284_).m_22100_(4);
		give(CHECK.get(), 1);
		first.m_7327_(player);
		Host.tick(10);
		give(CHECK.get(), 1);
		second.m_7327_(player);
		Host.tick(3);
		give(CHECK.get(), 1);
		first.m_7327_(player);
		assertEquals(20, player.m_21223_());
		// first was parried twice, 13 ticks apart, yet 40 ticks later it holds 2 while second
		// holds the 4 set above.
		Host.tick(40);
		assertEquals(2, first.m_21051_(Attributes.f_22284_).m_22115_());
		assertEquals(4, second.m_21051_(Attributes.f_22284_).m_22115_());
	}

	@Test
	void mindsEyeRearmsTheParryWhileSlow() {
		hold(BIGKATANA).m_41663_(WeaponModEnchantments.MINDS_EYE.get(), 1);
		Host.use(player, MAIN_HAND);
		Zombie zombie = zombieAt(0, 0, 1);
		zombie.m_7327_(player);
		assertEquals(2, amp(CHECK));
		// past the CHECK 2 window and the 6 ticks of the use's own CHECK 1
		Host.tick(10);
		level.sounds.clear();
		zombie.m_7327_(player);
		assertEquals(20, player.m_21223_());
		assertTrue(level.sounds.contains(WeaponModSounds.KAN.get()));
	}

	@Test
	void sprintingAirborneParryCountersAndChargesIai() {
		hold(BIGKATANA);
		player.m_6858_(true);
		player.m_6853_(false);
		player.m_7292_(new MobEffectInstance(CHECK_3.get(), 20, 0, false, false));
		Host.use(player, MAIN_HAND);
		assertEquals(1, amp(CHECK));
		assertEquals(1, amp(CHECK_2));
		assertEquals("big_katana_parry2", clientAnim(player));
		assertTrue(level.sounds.contains(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep"))));
		Zombie attacker = zombieAt(0, 0, 1), near = zombieAt(1.5, 0, 0), far = zombieAt(0, 0, 4);
		attacker.m_7327_(player);
		assertEquals(20, player.m_21223_());
		// The counter takes 10 from the attacker and from near, 1.5 blocks off, while far, 4
		// blocks off, keeps its 20.
		assertEquals(java.util.List.of(10f, 10f, 20f), java.util.List.of(attacker.m_21223_(), near.m_21223_(), far.m_21223_()));
		Host.tick(9);
		assertEquals(0, vars(player).iai);
		Host.tick();
		// iai charges to 2 on the 10th tick and the client copy matches, so the change was synced.
		assertEquals(2, vars(player).iai);
		assertEquals(2, vars(Minecraft.m_91087_().f_91074_).iai);
		Host.tick(26);
		assertEquals(2, vars(player).iai);
		Host.tick();
		// The charge holds for 26 more ticks and clears on the 27th, 37 ticks after use.
		assertEquals(0, vars(player).iai);
		assertEquals(0, vars(Minecraft.m_91087_().f_91074_).iai);
	}

	@Test
	void iaidoStrikeSlashesFourTimesAndReachesEveryClient() {
		ServerPlayer other = Host.addPlayer("Other"); // the client is now Other's: Dev is a remote player there
		other.m_6034_(0, 0, 20);
		hold(BIGKATANA);
		vars(player).iai = 1;
		Zombie near = tough(2), far = tough(5);
		WeaponMod.PACKET_HANDLER.sent.clear();
		Host.use(player, MAIN_HAND);
		assertEquals(0, vars(player).iai);
		assertEquals(-1, amp(CHECK));
		// Two animation messages go out while two players are connected.
		assertEquals(2, WeaponMod.PACKET_HANDLER.sent.stream().filter(m -> m instanceof SetupAnimationsProcedure.WeaponModAnimationMessage).count());
		assertEquals("big_katana_iaido", clientAnim(player));
		Host.tick(12);
		assertTrue(cooling(BIGKATANA));
		Host.tick();
		assertFalse(cooling(BIGKATANA));
		// Slashes deal 5 each: near falls from 40 to 25 by tick 17 and to 20 on tick 18, four hits
		// in all, while far at z 5 is out of reach.
		Host.tick(4);
		assertEquals(25, near.m_21223_());
		Host.tick();
		assertEquals(20, near.m_21223_());
		assertEquals(40, far.m_21223_());
	}

	@Test
	void slashesDealFivePlusTheIaidouLevel() {
		for (int lvl = 1; lvl <= 3; lvl++) {
			hold(BIGKATANA).m_41663_(WeaponModEnchantments.IAIDOU.get(), lvl);
			vars(player).iai = 1;
			Zombie zombie = tough(2);
			Host.use(player, MAIN_HAND);
			Host.tick(18);
			// For level 1 that is 40 - 4 times 6 = 16; level 3 gives 40 - 32 = 8.
			assertEquals(40 - 4 * (5 + lvl), zombie.m_21223_(), "level " + lvl);
		}
	}

	@Test
	void heldTicksDashOnTheThirdStage() {
		ItemStack katana = hold(BIGKATANA);
		give(SLOW.get(), 1);
		give(CHECK.get(), 1);
		Host.tick();
		// CHECK 1 with SLOW holds the player still and keeps SLOW.
		assertEquals(0, player.m_20184_().m_82553_());
		assertEquals(1, amp(SLOW));
		give(CHECK.get(), 2);
		Host.tick();
		assertEquals(-1, amp(SLOW));
		// CHECK 2 ends SLOW and dashes the player to -0.85 on z.
		assertEquals(-0.85, player.m_20184_().f_82481_, 1e-9);
		katana.m_41663_(WeaponModEnchantments.INDOMITABLE.get(), 1);
		give(CHECK.get(), 2);
		Host.tick();
		// Indomitable cuts the same dash to -0.4.
		assertEquals(-0.4, player.m_20184_().f_82481_, 1e-9);
		give(CHECK.get(), 2);
		give(CHECK_2.get(), 0);
		Host.tick();
		// With CHECK_2 also present, the dash flips to +0.9 on z and leaves x at 0.
		assertEquals(0.9, player.m_20184_().f_82481_, 1e-9);
		assertEquals(0, player.m_20184_().f_82479_, 1e-9);
	}

	@Test
	void heldTicksPenaliseTheOffHandAndRunTheEnchantments() {
		ItemStack katana = hold(BIGKATANA);
		katana.m_41663_(WeaponModEnchantments.MINDS_EYE.get(), 1);
		katana.m_41663_(WeaponModEnchantments.BEWITCHEDSWORD.get(), 1);
		Host.tick();
		// The two enchantments alone add one effect; the other two need an off-hand item under
		// CHECK_4 at amplifier 1.
		assertTrue(player.m_21023_(MobEffects.f_19612_));
		assertFalse(player.m_21023_(MobEffects.f_19613_) || player.m_21023_(MobEffects.f_19599_));
		assertNull(clientAnim(player));
		assertEquals("", katana.m_41784_().m_128461_("geckoAnim"));
		hold(FLAMEINGOT, OFF_HAND);
		give(CHECK_4.get(), 1);
		Host.tick();
		assertTrue(player.m_21023_(MobEffects.f_19613_) && player.m_21023_(MobEffects.f_19599_));
		// The off-hand penalty also plays big_katana_parry3 on the client and tags the item with
		// parry.
		assertEquals("big_katana_parry3", clientAnim(player));
		assertEquals("parry", katana.m_41783_().m_128461_("geckoAnim"));
	}
}
