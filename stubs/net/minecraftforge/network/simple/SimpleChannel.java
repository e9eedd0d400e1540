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
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();
	/** Stand-in only: the decoded copy of every message sent, in order. */
	public final List<Object> sent = new ArrayList<>();

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The index is ignored and messages are found by class alone, while Forge writes the index
		// as each packet's discriminator.
		codecs.put(messageType, new Codec<>(encoder, decoder, messageConsumer));
	}

	/**
	 * The direction is ignored and nothing crosses the connection: the message is only encoded,
	 * decoded and maybe handled in memory.
	 */
	public <M> void sendTo(M message, Connection manager, NetworkDirection direction) {
		deliver(message, isLocal(manager.player));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		for (ServerPlayer player : target.players())
			deliver(message, isLocal(player));
	}

	/** Whether the player is the running client's own player, the one side that handles messages to clients. */
	private static boolean isLocal(ServerPlayer player) {
		Minecraft mc = Minecraft.m_91087_();
		return mc != null && mc.f_91074_ != null && mc.f_91074_.m_19879_() == player.m_19879_();
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, boolean handle) {
		Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
		FriendlyByteBuf buf = new FriendlyByteBuf();
		codec.encoder.accept(message, buf);
		M copy = codec.decoder.apply(buf);
		sent.add(copy);
		if (handle) {
			NetworkEvent.Context context = new NetworkEvent.Context();
			codec.handler.accept(copy, () -> context);
		}
	}
}
