/*
 * Sets up the mod: the constructor empties the work queue, registers the six deferred registries
 * on the mod bus and puts this instance on the Forge bus so that tick gets server ticks.
 * addNetworkMessage adds messages to PACKET_HANDLER, and queueServerWork schedules a Runnable a
 * number of server ticks ahead, which tick runs once it is due.
 */
package net.mcreator.weapon;

import net.mcreator.weapon.init.WeaponModEnchantments;
import net.mcreator.weapon.init.WeaponModItems;
import net.mcreator.weapon.init.WeaponModMobEffects;
import net.mcreator.weapon.init.WeaponModParticleTypes;
import net.mcreator.weapon.init.WeaponModSounds;
import net.mcreator.weapon.init.WeaponModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

@Mod("weapon")
public class WeaponMod {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both acceptors compare with "1", so the remote side must report that same version string.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("weapon", "weapon"), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Each registration takes the current value and then adds one, so messages get IDs 0, 1, 2 in
	 * the order they are registered.
	 */
	private static int messageID = 0;
	private static final List<Work> workQueue = new ArrayList<>();
	private static int serverTicks = 0;

	public WeaponMod() {
		workQueue.clear();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		WeaponModSounds.REGISTRY.register(bus);
		WeaponModItems.REGISTRY.register(bus);
		WeaponModTabs.REGISTRY.register(bus);
		WeaponModEnchantments.REGISTRY.register(bus);
		WeaponModMobEffects.REGISTRY.register(bus);
		WeaponModParticleTypes.REGISTRY.register(bus);
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public static void queueServerWork(int ticks, Runnable action) {
		// The due tick is absolute: with serverTicks 10 and ticks 5 the work is stored for 15 and
		// runs at the fifth END phase after; ticks of 0 or less run at the next END.
		workQueue.add(new Work(serverTicks + ticks, action));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			serverTicks++;
			List<Runnable> due = new ArrayList<>();
			// due.add always returns true, so every due entry is removed; the actions run
			// afterwards, so one that calls queueServerWork does not change workQueue while
			// removeIf walks it.
			workQueue.removeIf(work -> work.tick <= serverTicks && due.add(work.action));
			due.forEach(Runnable::run);
		}
	}

	private record Work(int tick, Runnable action) {
	}
}
