/*
 * Keeps the mod's per-player values in a capability attached to each Player and its world-wide
 * values in a SavedData, and mirrors both to clients as single-tag NBT packets. Server code
 * changes a public field and then calls syncPlayerVariables or syncData. Either call wraps a fresh
 * CompoundTag in a sync message, and on arrival the handler reads that tag into the client-side
 * copy. Both message types are registered at common setup, and the capability type is registered
 * through RegisterCapabilitiesEvent.
 */
package net.mcreator.weapon.network;

import net.mcreator.weapon.WeaponMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WeaponModVariables {
	/**
	 * Forge fills this in once PlayerVariables is registered, and getCapability compares against
	 * it by identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		WeaponMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		WeaponMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		/**
		 * There is one PlayerVariables per provider, shared by the LazyOptional and by NBT save
		 * and load, so the object getCapability hands out is the one that gets saved.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only Player entities get the provider, so for any other entity a lookup of
			// PLAYER_VARIABLES_CAPABILITY finds nothing from this code.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("weapon", "player_variables"), new PlayerVariablesProvider());
		}

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// The tag must be a CompoundTag, the type serializeNBT produces; any other tag type
			// fails the cast.
			playerVariables.readNBT((CompoundTag) nbt);
		}
	}

	public static class PlayerVariables {
		public double iai = 0;
		public double idou = 0;
		public double predator = 0;
		public ItemStack nnbt = ItemStack.f_41583_;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer triggers a send, and only to that player; called with a
			// client-side entity, this does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				WeaponMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * A new tag is built on each call, so a sync message holds a snapshot that later field
		 * changes do not alter.
		 */
		CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("iai", iai);
			nbt.m_128347_("idou", idou);
			nbt.m_128347_("predator", predator);
			nbt.m_128365_("nnbt", nnbt.m_41739_(new CompoundTag()));
			return nbt;
		}

		void readNBT(CompoundTag nbt) {
			iai = nbt.m_128459_("iai");
			idou = nbt.m_128459_("idou");
			predator = nbt.m_128459_("predator");
			nnbt = ItemStack.m_41712_(nbt.m_128469_("nnbt"));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final CompoundTag data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// This reads the one tag that buffer writes, so the two stay paired: the message body
			// is exactly one CompoundTag.
			this.data = buffer.m_130260_();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data.writeNBT();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The work is queued instead of run in the handler, and it writes into the capability
			// of Minecraft.m_91087_().f_91074_; if that object lacks the capability, ifPresent
			// skips it and the packet is still marked handled.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(variables -> variables.readNBT(message.data)));
			context.setPacketHandled(true);
		}
	}

	public static class MapVariables extends SavedData {
		/**
		 * This is the one shared copy that get returns for any non-server level, and
		 * SavedDataSyncMessage overwrites it in place.
		 */
		static MapVariables clientSide = new MapVariables();
		public double knockbackresistance = 0;
		public double armor = 0;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		void read(CompoundTag nbt) {
			knockbackresistance = nbt.m_128459_("knockbackresistance");
			armor = nbt.m_128459_("armor");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("knockbackresistance", knockbackresistance);
			nbt.m_128347_("armor", armor);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// m_77762_ runs for client and server levels alike, but only a ServerLevel also
			// broadcasts the values to every connected player.
			this.m_77762_();
			if (world instanceof ServerLevel)
				WeaponMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		public static MapVariables get(LevelAccessor world) {
			// The server copy comes from level.m_8895_() under the key "weapon_mapvars", with load
			// and the no-argument constructor given as its two factories.
			if (world instanceof ServerLevel level)
				return level.m_8895_().m_164861_(MapVariables::load, MapVariables::new, "weapon_mapvars");
			return clientSide;
		}
	}

	public static class SavedDataSyncMessage {
		private final CompoundTag data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data.m_7176_(new CompoundTag());
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The values land in the shared clientSide object, so each later client-side get sees
			// them.
			context.enqueueWork(() -> MapVariables.clientSide.read(message.data));
			context.setPacketHandled(true);
		}
	}
}
