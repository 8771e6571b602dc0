/*
 * Carries a Waypoint GUI button press. The handler splits the ID space three ways: tab switches,
 * four waypoint slots, and a reset of all waypoints.
 */
package net.mcreator.hackmenu.network;

import net.mcreator.hackmenu.HackmenuMod;
import net.mcreator.hackmenu.procedures.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;

public record WaypointGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<WaypointGUIButtonMessage> TYPE = HackmenuMod.type("waypoint_gui_buttons");
	public static final StreamCodec<FriendlyByteBuf, WaypointGUIButtonMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z),
			buffer -> new WaypointGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	public Type<WaypointGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// IDs 0 and 1 map straight to tabs 0 and 1. IDs 7 and up are shifted down by 5, so 7 opens
		// tab 2 (PVP) and 8 opens tab 3.
		if (buttonID <= 1 || buttonID >= 7)
			OpenMenuProcedure.execute(x, y, z, entity, buttonID >= 7 ? buttonID - 5 : buttonID);
		// IDs 2 to 5 become slots 1 to 4; for example, ID 2 gives slot 1, which WaypointProcedure
		// stores at array index 0.
		if (buttonID >= 2 && buttonID <= 5)
			WaypointProcedure.execute(entity, buttonID - 1);
		if (buttonID == 6)
			ResetWaypointsProcedure.execute(entity);
	}
}
