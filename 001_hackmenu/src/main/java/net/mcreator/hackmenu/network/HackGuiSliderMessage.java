/*
 * Carries a Hack GUI slider change as an ID, a block position and a value. The handler ignores
 * both the value and the position. The procedures it calls read their setting from the server's
 * menu-state map instead, so they act on whatever value that map holds when this message is
 * handled. Slider 0 runs the gamemode procedure and slider 1 the fall-damage procedure.
 */
package net.mcreator.hackmenu.network;

import net.mcreator.hackmenu.HackmenuMod;
import net.mcreator.hackmenu.procedures.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;

public record HackGuiSliderMessage(int sliderID, int x, int y, int z, double value) implements CustomPacketPayload {
	public static final Type<HackGuiSliderMessage> TYPE = HackmenuMod.type("hack_gui_sliders");
	public static final StreamCodec<FriendlyByteBuf, HackGuiSliderMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> buffer.writeInt(message.sliderID).writeInt(message.x).writeInt(message.y).writeInt(message.z).writeDouble(message.value),
			buffer -> new HackGuiSliderMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readDouble()));

	public Type<HackGuiSliderMessage> type() {
		return TYPE;
	}

	public static void handleSliderAction(Player entity, int sliderID, int x, int y, int z, double value) {
		if (sliderID == 0)
			GamemodechangerProcedure.execute(entity);
		if (sliderID == 1)
			FalldamageProcedure.execute(entity);
	}
}
