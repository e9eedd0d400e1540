// Stand-in for Forge 47's net.minecraftforge.network.simple.SimpleChannel (messages go through a FriendlyByteBuf in memory).
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class SimpleChannel {
	private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();
	/** Stand-in only: the decoded copy of every message sent, in order. */
	public final List<Object> sent = new ArrayList<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		codecs.put(messageType, new Codec<>(encoder, decoder, messageConsumer));
	}

	public <M> void sendToServer(M message) {
		Minecraft mc = Minecraft.m_91087_();
		ServerPlayer sender = null;
		if (mc != null && mc.f_91074_ != null && ServerLifecycleHooks.getCurrentServer() != null)
			for (ServerPlayer p : ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_())
				if (p.m_19879_() == mc.f_91074_.m_19879_())
					sender = p;
		deliver(message, NetworkDirection.PLAY_TO_SERVER, sender, true);
	}

	public <M> void sendTo(M message, Connection manager, NetworkDirection direction) {
		if (direction == NetworkDirection.PLAY_TO_SERVER)
			deliver(message, direction, manager.player, true);
		else
			deliver(message, direction, null, isLocal(manager.player));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		for (ServerPlayer player : target.players())
			deliver(message, target.getDirection(), null, isLocal(player));
	}

	private static boolean isLocal(ServerPlayer player) {
		Minecraft mc = Minecraft.m_91087_();
		return mc != null && mc.f_91074_ != null && player != null && mc.f_91074_.m_19879_() == player.m_19879_();
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender, boolean handle) {
		Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on channel " + name);
		FriendlyByteBuf buf = new FriendlyByteBuf();
		codec.encoder.accept(message, buf);
		M copy = codec.decoder.apply(buf);
		sent.add(copy);
		if (handle) {
			NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
			codec.handler.accept(copy, () -> context);
		}
	}
}
