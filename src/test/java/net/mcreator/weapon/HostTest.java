/*
 * Sets up each mod test: before every test it starts the host, keeps its server level and adds one
 * player, and after it stops the host. Subclasses add their own state through hold, which puts a
 * new stack in a hand, and zombieAt, which spawns a zombie in the same level.
 */
package net.mcreator.weapon;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import standin.Host;

/**
 * Loads the mod into the stand-in host with a client, and puts one player on the ground at the
 * origin, facing +z.
 */
public abstract class HostTest {
	protected ServerLevel level;
	protected ServerPlayer player;

	@BeforeEach
	void startHost() {
		Host.start(true);
		level = Host.level();
		player = Host.addPlayer("Dev");
		// The ground flag matters: the iai katana's airborne test clears it and expects the use to
		// do nothing.
		player.m_6853_(true);
	}

	@AfterEach
	void stopHost() {
		Host.stop();
	}

	/**
	 * The stack put in the hand is returned, so tests can enchant it or compare it by identity
	 * later.
	 */
	protected ItemStack hold(RegistryObject<Item> item, InteractionHand hand) {
		ItemStack stack = new ItemStack(item.get());
		player.m_21008_(hand, stack);
		return stack;
	}

	protected ItemStack hold(RegistryObject<Item> item) {
		return hold(item, InteractionHand.MAIN_HAND);
	}

	protected Zombie zombieAt(double x, double y, double z) {
		Zombie zombie = new Zombie(level);
		// The position is set before the zombie is added to the level.
		zombie.m_6034_(x, y, z);
		level.m_7967_(zombie);
		return zombie;
	}
}
