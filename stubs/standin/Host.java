// Stand-in driver with no Forge counterpart: loads the mod as Forge would and drives the server, players and client.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryManager;
import net.minecraftforge.server.ServerLifecycleHooks;

public final class Host {
	private static final String[] HOLDERS = {"net.minecraftforge.registries.ForgeRegistries", "net.minecraft.sounds.SoundEvents", "net.minecraft.world.effect.MobEffects",
			"net.minecraft.world.item.enchantment.Enchantments", "net.minecraft.world.item.Items",
			"net.minecraft.core.particles.ParticleTypes"};
	private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");

	private static EventBus modBus;
	private static MinecraftServer server;
	private static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabs = new LinkedHashMap<>();

	/** Loads the mod of the classpath's mods.toml (client = also start the client side), then starts a server. */
	public static void start(boolean client) {
		ClassLoader loader = Host.class.getClassLoader();
		modBus = new EventBus();
		FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(modBus);
		try {
			for (String holder : HOLDERS)
				Class.forName(holder, true, loader);
			URL toml = loader.getResource("META-INF/mods.toml");
			List<String> classes = classNames(toml);
			for (String modId : modIds(toml))
				loadMod(modId, classes, loader, client);
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("Could not load the mods", e);
		}
		modBus.post(new RegisterCapabilitiesEvent());
		for (ForgeRegistry<?> registry : RegistryManager.ACTIVE.registries())
			modBus.post(new RegisterEvent(registry));
		modBus.post(new FMLCommonSetupEvent());
		if (client) {
			new Minecraft();
			modBus.post(new FMLClientSetupEvent());
			modBus.post(new RegisterParticleProvidersEvent(Minecraft.m_91087_().f_91061_));
		}
		for (ResourceKey<CreativeModeTab> key : List.of(CreativeModeTabs.f_256797_, CreativeModeTabs.f_256968_)) {
			BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key);
			modBus.post(event);
			tabs.put(key, event.getEntries());
		}
		server = new MinecraftServer();
		ServerLifecycleHooks.handleServerAboutToStart(server);
	}

	private static void loadMod(String modId, List<String> classes, ClassLoader loader, boolean client) throws ReflectiveOperationException {
		Class<?> modClass = null;
		for (String name : classes) {
			Class<?> c = Class.forName(name, false, loader);
			Mod mod = c.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId))
				modClass = c;
		}
		modClass.getDeclaredConstructor().newInstance();
		String prefix = modClass.getPackageName() + ".";
		Dist dist = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
		for (String name : classes) {
			// Subscribers are chosen here by whether their class sits under the @Mod class's
			// package and by dist. Forge instead matches the annotation's modid, which defaults to
			// the mod being loaded, against that mod's id, whatever the package.
			if (!name.startsWith(prefix))
				continue;
			Class<?> c = Class.forName(name, false, loader);
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (sub != null && Arrays.asList(sub.value()).contains(dist))
				(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
	}

	private static List<String> modIds(URL toml) throws IOException {
		List<String> ids = new ArrayList<>();
		try (InputStream in = toml.openStream()) {
			boolean inMods = false;
			for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\\R")) {
				if (line.trim().startsWith("["))
					inMods = line.trim().equals("[[mods]]");
				Matcher m = MOD_ID.matcher(line);
				if (inMods && m.find())
					ids.add(m.group(1));
			}
		}
		return ids;
	}

	/** The names of the classes in the directory that holds the given mods.toml. */
	private static List<String> classNames(URL toml) throws IOException, URISyntaxException {
		Path root = Paths.get(toml.toURI()).getParent().getParent();
		try (Stream<Path> files = Files.walk(root)) {
			return files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class"))
					.map(n -> n.substring(0, n.length() - ".class".length()).replace(File.separatorChar, '.')).toList();
		}
	}

	/** Stops the client, forgets the server and every listener; registries keep their entries. */
	public static void stop() {
		Minecraft.stop();
		((EventBus) MinecraftForge.EVENT_BUS).clear();
		ServerLifecycleHooks.handleServerStopped(server);
		server = null;
		modBus = null;
		FMLJavaModLoadingContext.current = null;
		tabs.clear();
	}

	public static MinecraftServer server() {
		return server;
	}

	public static ServerLevel level() {
		return server.m_129783_();
	}

	/** A player joins: in the level, the player list and the connections, and as the client's LocalPlayer when a client runs. */
	public static ServerPlayer addPlayer(String name) {
		ServerLevel level = level();
		ServerPlayer player = new ServerPlayer(server, level, name);
		player.connection = new Connection(player);
		level.m_7967_(player);
		server.m_6846_().m_11314_().add(player);
		server.m_129919_().m_184193_().add(player.connection);
		Minecraft mc = Minecraft.m_91087_();
		if (mc != null) {
			LocalPlayer local = new LocalPlayer(mc.f_91073_, name);
			local.m_20234_(player.m_19879_());
			mc.f_91073_.m_7967_(local);
			mc.f_91074_ = local;
		}
		return player;
	}

	public static void tick() {
		server.m_5705_(() -> true);
	}

	public static void tick(int n) {
		for (int i = 0; i < n; i++)
			tick();
	}

	/** Uses the item in the hand, as a right click does; nothing happens while that item is on cooldown. */
	public static InteractionResultHolder<ItemStack> use(Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (player.m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResultHolder.m_19098_(stack);
		return stack.m_41682_(player.m_9236_(), player, hand);
	}

	public static void attack(Player player, Entity target) {
		player.m_5706_(target);
	}

	/** What the mods put into a vanilla creative tab (BuildCreativeModeTabContentsEvent), in order. */
	public static List<ItemStack> tabEntries(ResourceKey<CreativeModeTab> key) {
		return tabs.get(key);
	}
}
