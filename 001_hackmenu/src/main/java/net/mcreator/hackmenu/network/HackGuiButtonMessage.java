/*
 * Carries a Hack GUI button press as four ints: the button ID and a block position. The handler
 * runs on the server with the sender. ID 0 runs SubmitCommandProcedure, ID 1 gives netherite armor
 * and then a sword, and any other ID does nothing. The coordinates are decoded but not used by
 * either action.
 */
package net.mcreator.hackmenu.network;

import net.mcreator.hackmenu.HackmenuMod;
import net.mcreator.hackmenu.procedures.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;

public record HackGuiButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<HackGuiButtonMessage> TYPE = HackmenuMod.type("hack_gui_buttons");
	public static final StreamCodec<FriendlyByteBuf, HackGuiButtonMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z),
			buffer -> new HackGuiButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	public Type<HackGuiButtonMessage> type() {
		return TYPE;
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			SubmitCommandProcedure.execute(entity);
		if (buttonID == 1) {
			// The armor goes in before the sword, so a player with room receives the four armor
			// pieces first, in helmet-to-boots order.
			GiveItemsProcedure.execute(entity, GiveItemsProcedure.ARMOR);
			GiveItemsProcedure.execute(entity, Items.NETHERITE_SWORD);
		}
	}
}
