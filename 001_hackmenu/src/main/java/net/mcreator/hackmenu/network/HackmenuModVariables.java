/*
 * Keeps per-player variables as a NeoForge data attachment, changed on the server and pushed to
 * the owning client. Procedures edit a player's PlayerVariables and call markSyncDirty. After each
 * player tick the handler sends a full snapshot if the flag is set and then clears it. On arrival,
 * the client handler copies the fields into the client player's own attachment.
 */
package net.mcreator.hackmenu.network;

import java.util.function.Supplier;
import net.mcreator.hackmenu.HackmenuMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.*;

@EventBusSubscriber
public class HackmenuModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, HackmenuMod.MODID);
	/**
	 * The builder's supplier gives each player a fresh PlayerVariables, with jump at 0 and four
	 * empty waypoints, the first time getData is called.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.builder(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		// Several markSyncDirty calls within one tick are merged into a single message sent after
		// that tick.
		if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty) {
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
			player.getData(PLAYER_VARIABLES)._syncDirty = false;
		}
	}

	public static class PlayerVariables {
		boolean _syncDirty = false;
		public double jump = 0;
		/**
		 * Four slots. An empty string means the slot is unset; WaypointProcedure stores validated
		 * "x y z" text.
		 */
		public String[] waypoints = {"", "", "", ""};

		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = HackmenuMod.type("player_variables_sync");
		public static final StreamCodec<FriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
			buffer.writeDouble(message.data.jump);
			// Every slot is written, and the decoder reads as many slots as a fresh
			// PlayerVariables has (four), so the array length must match on both sides.
			for (String waypoint : message.data.waypoints)
				buffer.writeUtf(waypoint);
		}, buffer -> {
			PlayerVariables data = new PlayerVariables();
			data.jump = buffer.readDouble();
			for (int i = 0; i < data.waypoints.length; i++)
				data.waypoints[i] = buffer.readUtf();
			return new PlayerVariablesSyncMessage(data);
		});

		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(PlayerVariablesSyncMessage message, IPayloadContext context) {
			PlayerVariables vars = context.player().getData(PLAYER_VARIABLES);
			vars.jump = message.data.jump;
			// The decoded array replaces the client's array reference instead of having its
			// elements copied.
			vars.waypoints = message.data.waypoints;
		}
	}
}
