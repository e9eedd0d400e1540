/*
 * Runs a fixed script against the mod through Host: it starts the host, sets up the player and the
 * zombie, then alternates actions with ticks and calls report after each step. main sets level,
 * player and zombie once, and report reads them. The steps share one player and one zombie, so
 * effects, cooldowns and health carry over from step to step.
 */
import net.mcreator.weapon.WeaponMod;
import net.mcreator.weapon.init.WeaponModItems;
import net.mcreator.weapon.init.WeaponModMobEffects;
import net.mcreator.weapon.network.WeaponModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import standin.Host;

/**
 * The host's part of a short scene: loads the mod through the stand-in host, puts a player holding
 * the big katana and a zombie in the level, and plays a parry, the zombie's blocked hit, the
 * counter and an iaido strike, printing what happened after each step.
 */
public class WeaponExample {
	private static ServerLevel level;
	private static ServerPlayer player;
	private static Zombie zombie;
	/**
	 * Count of entries in level.sounds and PACKET_HANDLER.sent already printed; both start at 0
	 * and only grow, and report advances them.
	 */
	private static int soundsSeen, messagesSeen;

	public static void main(String[] args) {
		// Starts the host before any registry object below, such as BIGKATANA or CHECK_3, is read
		// with get().
		Host.start(true);
		level = Host.level();
		player = Host.addPlayer("Dev");
		player.m_6853_(true);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(WeaponModItems.BIGKATANA.get()));
		zombie = new Zombie(level);
		zombie.m_6034_(0, 0, 1.5);
		level.m_7967_(zombie);
		report("Start: the player holds the big katana, a zombie stands 1.5 blocks ahead");

		Host.use(player, InteractionHand.MAIN_HAND);
		Host.tick();
		report("Parry: the player uses the big katana");

		zombie.m_7327_(player);
		Host.tick(40);
		report("The zombie's hit is parried; 40 ticks later its armour is back");

		player.m_6853_(false);
		player.m_6858_(true);
		// CHECK_3 for 20 ticks at amplifier 0, with the two boolean flags false; it is added
		// before the use on the next lines.
		player.m_7292_(new MobEffectInstance(WeaponModMobEffects.CHECK_3.get(), 20, 0, false, false));
		Host.use(player, InteractionHand.MAIN_HAND);
		Host.tick();
		report("Sprinting in the air with Check 3: the second parry");

		zombie.m_7327_(player);
		Host.tick(10);
		report("The zombie's hit: the counter, 10 ticks later");

		player.m_6853_(true);
		player.m_6858_(false);
		Host.use(player, InteractionHand.MAIN_HAND);
		Host.tick(20);
		report("Iaido strike, 20 ticks later");
		Host.stop();
	}

	private static void report(String step) {
		System.out.println("== " + step);
		StringBuilder effects = new StringBuilder();
		for (MobEffect effect : ForgeRegistries.MOB_EFFECTS.getValues()) {
			MobEffectInstance instance = player.m_21124_(effect);
			// Effects for which m_21124_ returns null are skipped; each other one appends its
			// registry key and the two values labelled amp and for.
			if (instance != null)
				effects.append(' ').append(ForgeRegistries.MOB_EFFECTS.getKey(effect)).append(" amp ").append(instance.m_19564_()).append(" for ")
						.append(instance.m_19557_());
		}
		// Each appended entry begins with a space, so the empty case prints " none" in its place.
		System.out.println("  player effects:" + (effects.length() == 0 ? " none" : effects));
		// A player without the capability gets a new PlayerVariables here, so the printed iai is
		// that object's initial value.
		double iai = player.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WeaponModVariables.PlayerVariables()).iai;
		System.out.println("  player health " + player.m_21223_() + ", iai charge " + iai + ", big katana on cooldown: "
				+ player.m_36335_().m_41519_(WeaponModItems.BIGKATANA.get()));
		System.out.println("  zombie health " + zombie.m_21223_() + ", armour " + zombie.m_21051_(Attributes.f_22284_).m_22115_());
		// Prints only the slice added since the last report; with soundsSeen 3 and five sounds
		// logged, entries 3 and 4 print and soundsSeen becomes 5.
		System.out.println("  sounds: " + level.sounds.subList(soundsSeen, level.sounds.size()).stream().map(sound -> sound.m_11660_().toString()).toList());
		soundsSeen = level.sounds.size();
		// Same slicing for sent messages, each shown by its simple class name.
		System.out.println("  messages sent: "
				+ WeaponMod.PACKET_HANDLER.sent.subList(messagesSeen, WeaponMod.PACKET_HANDLER.sent.size()).stream().map(m -> m.getClass().getSimpleName()).toList());
		messagesSeen = WeaponMod.PACKET_HANDLER.sent.size();
		// The animation layer is read on the client side, under weapon:player_animation.
		ModifierLayer<IAnimation> layer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(Minecraft.m_91087_().f_91074_)
				.get(new ResourceLocation("weapon", "player_animation"));
		// Nothing prints for the animation unless the layer holds a KeyframeAnimationPlayer.
		if (layer.getAnimation() instanceof KeyframeAnimationPlayer animation)
			System.out.println("  client animation: " + animation.getData().extraData.get("name"));
	}
}
