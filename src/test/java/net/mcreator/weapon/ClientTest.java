/*
 * Checks what the hosted client shows after server actions. These include which player copy plays
 * a parry animation and when a message without override may start. They also cover which bones
 * each item renderer draws per texture, and whether each mod particle is created with its sprites.
 * Helpers resolve a server player's client copy by entity id, read the keyframe data on its layer,
 * and render a stack through its custom renderer into a recording buffer.
 */
package net.mcreator.weapon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;
import java.util.Map;

import net.mcreator.weapon.client.particle.ParryParticle;
import net.mcreator.weapon.init.WeaponModItems;
import net.mcreator.weapon.init.WeaponModParticleTypes;
import net.mcreator.weapon.procedures.SetupAnimationsProcedure.WeaponModAnimationMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.RecordingBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animation.RawAnimation;

import standin.Host;

/** Player animations, item rendering and particles on the client. */
class ClientTest extends HostTest {
	private static final ItemDisplayContext FIRST_PERSON = ItemDisplayContext.FIRST_PERSON_RIGHT_HAND;

	/** The weapon:player_animation layer of the client's copy of a player. */
	private static ModifierLayer<?> layer(ServerPlayer p) {
		AbstractClientPlayer copy = (AbstractClientPlayer) Minecraft.m_91087_().f_91073_.m_6815_(p.m_19879_());
		// The associated data must be a ModifierLayer, so a missing factory fails here and not
		// with a cast error.
		return assertInstanceOf(ModifierLayer.class, PlayerAnimationAccess.getPlayerAssociatedData(copy).get(new ResourceLocation("weapon", "player_animation")));
	}

	private static KeyframeAnimation playing(ServerPlayer p) {
		// This assumes something is playing; on an idle layer the animation is null and this call
		// throws.
		return ((KeyframeAnimationPlayer) layer(p).getAnimation()).getData();
	}

	private static KeyframeAnimation anim(String name) {
		// Tests compare the result with assertSame, so the layer must hold the registry's own
		// animation object.
		return PlayerAnimationRegistry.getAnimation(new ResourceLocation("weapon", name));
	}

	private static RecordingBufferSource render(ItemStack stack, ItemDisplayContext context) {
		RecordingBufferSource buffers = new RecordingBufferSource();
		// A fresh PoseStack and recording buffer are used for each call, so draws from different
		// renders never mix.
		IClientItemExtensions.of(stack).getCustomRenderer().m_108829_(stack, context, new PoseStack(), buffers, 0xF000F0, OverlayTexture.f_118083_);
		return buffers;
	}

	private static List<String> bones(RecordingBufferSource buffers, String texture) {
		// Only draws bound to weapon:textures/item/<texture>.png are kept, and their part names
		// are returned in draw order.
		return buffers.drawsWith(new ResourceLocation("weapon", "textures/item/" + texture + ".png")).stream().map(RecordingBufferSource.Draw::part).toList();
	}

	@Test
	void parryPlaysOnTheParryingPlayersClientCopy() {
		ServerPlayer other = Host.addPlayer("Other");
		// A newly added player's layer starts idle.
		assertNull(layer(other).getAnimation());
		hold(WeaponModItems.BIGKATANA);
		Host.use(player, InteractionHand.MAIN_HAND);
		assertSame(anim("big_katana_parry"), playing(player));
		// Only the parrying player's copy plays the animation; Other's copy stays idle.
		assertNull(layer(other).getAnimation());
	}

	@Test
	void messageWithoutOverrideStartsOnlyOnAnIdleLayer() {
		for (String name : List.of("reset", "big_katana_iaido"))
			WeaponMod.PACKET_HANDLER.sendTo(new WeaponModAnimationMessage(Component.m_237113_(name), player.m_19879_(), false), player.connection, NetworkDirection.PLAY_TO_CLIENT);
		// reset started on the idle layer, so big_katana_iaido, sent without override, was
		// dropped.
		assertSame(anim("reset"), playing(player));
		hold(WeaponModItems.BIGKATANA);
		Host.use(player, InteractionHand.MAIN_HAND);
		// The parry still replaces the running reset.
		assertSame(anim("big_katana_parry"), playing(player));
	}

	@Test
	void iaiKatanasInFirstPersonGetTheContextAndDrawTheirBones() throws ReflectiveOperationException {
		for (Map.Entry<RegistryObject<Item>, String> e : Map.of(WeaponModItems.IAIKATANA, "iai_katana", WeaponModItems.IAIKATANAK, "big_katana", WeaponModItems.IAIKATANAS,
				"iai_katana").entrySet()) {
			Item item = e.getKey().get();
			// Rendering in GUI first shows that the field checked below records the latest
			// context, not the first one.
			render(new ItemStack(item), ItemDisplayContext.GUI);
			RecordingBufferSource buffers = render(new ItemStack(item), FIRST_PERSON);
			assertEquals(FIRST_PERSON, item.getClass().getField("transformType").get(item), e.getKey().getId().toString());
			// Each item draws bone and then bone2 with its own texture; IAIKATANAK uses
			// big_katana's texture.
			assertEquals(List.of("bone", "bone2"), bones(buffers, e.getValue()));
		}
	}

	@Test
	void magicSwordDrawsAGlowPass() {
		RecordingBufferSource buffers = render(new ItemStack(WeaponModItems.MAGICSWORD.get()), FIRST_PERSON);
		assertEquals(List.of("bone", "bone2"), bones(buffers, "magic_sword"));
		// The glow pass draws both bones again with the magic_sword_layer texture.
		assertEquals(List.of("bone", "bone2"), bones(buffers, "magic_sword_layer"));
	}

	@Test
	void bigKatanaPlaysItsTaggedAnimationOnce() {
		ItemStack stack = hold(WeaponModItems.BIGKATANA);
		Host.use(player, InteractionHand.MAIN_HAND);
		var controller = ((GeoItem) stack.m_41720_()).getAnimatableInstanceCache().getManagerForId(Long.MAX_VALUE).getAnimationControllers().get("controller");
		int before = controller.started.size();
		render(stack, FIRST_PERSON);
		render(stack, FIRST_PERSON);
		// Two renders start the animation only once, and the geckoAnim tag is used up on the first
		// render.
		assertEquals(before + 1, controller.started.size());
		assertEquals(RawAnimation.begin().thenPlay("parry"), controller.getCurrentRawAnimation());
		assertFalse(stack.m_41783_().m_128441_("geckoAnim"));
	}

	@Test
	void blockedHitShowsTheParryParticle() {
		hold(WeaponModItems.BIGKATANA);
		Host.use(player, InteractionHand.MAIN_HAND);
		zombieAt(0, 0, 1).m_7327_(player);
		List<Particle> particles = Minecraft.m_91087_().f_91061_.particles;
		// On failure, the message lists every live particle.
		assertTrue(particles.stream().anyMatch(p -> p instanceof ParryParticle && p.toString().endsWith(" with weapon:parry")), particles.toString());
	}

	@Test
	void everyModParticleIsDrawnWithItsSprites() {
		List<Particle> particles = Minecraft.m_91087_().f_91061_.particles;
		for (RegistryObject<ParticleType<?>> type : WeaponModParticleTypes.REGISTRY.getEntries()) {
			// Each type is spawned once at the origin, and the newest particle must name that
			// type's id.
			level.m_8767_((SimpleParticleType) type.get(), 0, 0, 0, 1, 0, 0, 0, 0);
			assertTrue(particles.get(particles.size() - 1).toString().endsWith(" with " + type.getId()), type.getId().toString());
		}
	}
}
