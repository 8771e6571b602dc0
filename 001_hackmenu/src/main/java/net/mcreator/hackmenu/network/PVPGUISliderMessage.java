/*
 * Carries a PVP GUI slider change. Only slider 0 has an action: PotionGiveProcedure, which ignores
 * the value sent here and reads the "PotionGive" entry from the server's menu-state map.
 */
package net.mcreator.hackmenu.network;

import net.mcreator.hackmenu.HackmenuMod;
import net.mcreator.hackmenu.procedures.PotionGiveProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;

public record PVPGUISliderMessage(int sliderID, int x, int y, int z, double value) implements CustomPacketPayload {
	public static final Type<PVPGUISliderMessage> TYPE = HackmenuMod.type("pvpgui_sliders");
	public static final StreamCodec<FriendlyByteBuf, PVPGUISliderMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> buffer.writeInt(message.sliderID).writeInt(message.x).writeInt(message.y).writeInt(message.z).writeDouble(message.value),
			buffer -> new PVPGUISliderMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readDouble()));

	public Type<PVPGUISliderMessage> type() {
		return TYPE;
	}

	public static void handleSliderAction(Player entity, int sliderID, int x, int y, int z, double value) {
		if (sliderID == 0)
			PotionGiveProcedure.execute(entity);
	}
}
