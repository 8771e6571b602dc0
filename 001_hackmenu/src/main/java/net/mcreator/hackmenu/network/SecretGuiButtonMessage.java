/*
 * Carries a secret GUI button press. IDs up to 3 switch tabs through OpenMenuProcedure, and ID 4
 * completes the hackmenu:hacker advancement for the sender.
 */
package net.mcreator.hackmenu.network;

import net.mcreator.hackmenu.HackmenuMod;
import net.mcreator.hackmenu.procedures.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;

public record SecretGuiButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<SecretGuiButtonMessage> TYPE = HackmenuMod.type("secret_gui_buttons");
	public static final StreamCodec<FriendlyByteBuf, SecretGuiButtonMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z),
			buffer -> new SecretGuiButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	public Type<SecretGuiButtonMessage> type() {
		return TYPE;
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID <= 3)
			OpenMenuProcedure.execute(x, y, z, entity, buttonID);
		if (buttonID == 4)
			HackerAdvancementProcedure.execute(entity);
	}
}
