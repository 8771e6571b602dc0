/*
 * Carries a PVP GUI button press as four ints. The server handler treats IDs up to 3 as tab
 * switches, 4 as giving armor, 5 as a netherite sword and 6 as a totem of undying. Each item
 * button adds its items through GiveItemsProcedure.
 */
package net.mcreator.hackmenu.network;

import net.mcreator.hackmenu.HackmenuMod;
import net.mcreator.hackmenu.procedures.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;

public record PVPGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<PVPGUIButtonMessage> TYPE = HackmenuMod.type("pvpgui_buttons");
	public static final StreamCodec<FriendlyByteBuf, PVPGUIButtonMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z),
			buffer -> new PVPGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	public Type<PVPGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Tab buttons pass their ID straight through as the tab index, in OpenMenuProcedure's
		// order: 0 Hack, 1 Waypoint, 2 PVP, 3 the secret GUI.
		if (buttonID <= 3)
			OpenMenuProcedure.execute(x, y, z, entity, buttonID);
		if (buttonID == 4)
			GiveItemsProcedure.execute(entity, GiveItemsProcedure.ARMOR);
		if (buttonID == 5)
			GiveItemsProcedure.execute(entity, Items.NETHERITE_SWORD);
		if (buttonID == 6)
			GiveItemsProcedure.execute(entity, Items.TOTEM_OF_UNDYING);
	}
}
