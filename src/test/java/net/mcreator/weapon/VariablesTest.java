/*
 * Checks that the mod's saved state lasts. Player variables set on the server and synced appear on
 * the client player and on a new ServerPlayer loaded from the original's saved tag. A
 * knockback-resistance base value stored while Indomitable is active comes back after the world's
 * saved data is written and reloaded.
 */
package net.mcreator.weapon;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.weapon.init.WeaponModItems;
import net.mcreator.weapon.init.WeaponModMobEffects;
import net.mcreator.weapon.network.WeaponModVariables.MapVariables;
import net.mcreator.weapon.network.WeaponModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

import standin.Host;

import static net.mcreator.weapon.network.WeaponModVariables.PLAYER_VARIABLES_CAPABILITY;

class VariablesTest extends HostTest {
	private static PlayerVariables vars(Player p) {
		return p.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void playerVariablesSyncToTheClientAndKeepWithThePlayersData() {
		PlayerVariables vars = vars(player);
		vars.iai = 2;
		vars.idou = 3;
		vars.predator = 4;
		vars.nnbt = new ItemStack(WeaponModItems.IAIKATANA.get());
		// The sync has to run before the client copy is read, or the client would not have the
		// values.
		vars.syncPlayerVariables(player);
		ServerPlayer reloaded = new ServerPlayer(Host.server(), level, "Dev");
		// The new player gets the variables only through this saved tag.
		reloaded.m_20258_(player.m_20240_(new CompoundTag()));
		// The same checks run on both copies.
		for (PlayerVariables copy : new PlayerVariables[] {vars(Minecraft.m_91087_().f_91074_), vars(reloaded)}) {
			assertEquals(2, copy.iai);
			assertEquals(3, copy.idou);
			assertEquals(4, copy.predator);
			assertSame(WeaponModItems.IAIKATANA.get(), copy.nnbt.m_41720_());
		}
	}

	@Test
	void savedKnockbackResistanceSurvivesAWorldSaveAndLoad() {
		AttributeInstance resistance = player.m_21051_(Attributes.f_22278_);
		// This base value is what the map variables are expected to store.
		resistance.m_22100_(0.3);
		// Indomitable lasts two ticks, and the resistance reads 100 at once.
		player.m_7292_(new MobEffectInstance(WeaponModMobEffects.INDOMITABLEEFFECT.get(), 2, 0, false, false));
		assertEquals(100, resistance.m_22115_());
		// The earlier 0.3 is kept in the map variables, read here through the client level.
		assertEquals(0.3, MapVariables.get(Minecraft.m_91087_().f_91073_).knockbackresistance);
		level.m_8895_().m_78151_();
		level.m_8895_().reload();
		// Two ticks let the effect run out, after which the base value is back at 0.3 from the
		// reloaded data.
		Host.tick(2);
		assertEquals(0.3, resistance.m_22115_());
	}
}
