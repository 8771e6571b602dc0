/*
 * Carries a key binding's ID from client to server. pressAction switches on the ID: 0 opens the
 * Hack GUI at the sender's position, 1 runs the jump-up procedure and 2 the jump-down procedure.
 * Any other ID does nothing.
 */
package net.mcreator.hackmenu.network;

import net.mcreator.hackmenu.HackmenuMod;
import net.mcreator.hackmenu.procedures.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;

public record KeyMappingMessage(int keyID) implements CustomPacketPayload {
	public static final Type<KeyMappingMessage> TYPE = HackmenuMod.type("key_mappings");
	public static final StreamCodec<FriendlyByteBuf, KeyMappingMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> buffer.writeInt(message.keyID), buffer -> new KeyMappingMessage(buffer.readInt()));

	public Type<KeyMappingMessage> type() {
		return TYPE;
	}

	public static void pressAction(Player entity, int keyID) {
		if (keyID == 0)
			OpenMenuProcedure.execute(entity.getX(), entity.getY(), entity.getZ(), entity, 0);
		if (keyID == 1)
			JumpUpOnKeyReleasedProcedure.execute(entity);
		if (keyID == 2)
			JumpDownOnKeyReleasedProcedure.execute(entity);
	}
}
