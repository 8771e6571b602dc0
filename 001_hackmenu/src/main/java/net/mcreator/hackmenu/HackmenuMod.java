/*
 * Bootstraps the mod: the constructor attaches the menu and player-attachment registers to the mod
 * event bus and adds a listener that declares every network payload. Each payload is tied to a
 * codec and a handler. Client key presses and GUI buttons and sliders reach the server as small
 * records, and static dispatchers act on them by numeric ID. Menu state travels in both
 * directions, while player variables go only from server to client. type() builds every payload
 * ID, so all of them share the "hackmenu" namespace.
 */
package net.mcreator.hackmenu;

import net.mcreator.hackmenu.init.HackmenuModMenus;
import net.mcreator.hackmenu.network.*;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod(HackmenuMod.MODID)
public class HackmenuMod {
	public static final String MODID = "hackmenu";

	public HackmenuMod(IEventBus modEventBus) {
		// Payload handlers can only be declared while RegisterPayloadHandlersEvent fires, so
		// registration is deferred to this listener instead of running in the constructor.
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, this::registerNetworking);
		// Deferred registers create their entries only once they are attached to the bus, and the
		// menu types must exist before OpenMenuProcedure can open any of them.
		HackmenuModMenus.REGISTRY.register(modEventBus);
		HackmenuModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}

	/**
	 * For example, type("key_mappings") yields hackmenu:key_mappings, so each name passed here
	 * must be unique among the payloads.
	 */
	public static <T extends CustomPacketPayload> CustomPacketPayload.Type<T> type(String name) {
		return new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath(MODID, name));
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		// Both sides register under the same version string "1", and the registrar compares it
		// when the connection is set up.
		PayloadRegistrar registrar = event.registrar("1");
		// Registered in both directions because a text box, checkbox or slider can change on
		// either side and the other side's map must follow.
		registrar.playBidirectional(HackmenuModMenus.MenuStateUpdateMessage.TYPE, HackmenuModMenus.MenuStateUpdateMessage.STREAM_CODEC, HackmenuModMenus.MenuStateUpdateMessage::handleMenuState);
		registrar.playToClient(HackmenuModVariables.PlayerVariablesSyncMessage.TYPE, HackmenuModVariables.PlayerVariablesSyncMessage.STREAM_CODEC, HackmenuModVariables.PlayerVariablesSyncMessage::handleData);
		// Server-bound handlers take the sender from context.player() and unpack the record fields
		// into the static dispatchers.
		registrar.playToServer(KeyMappingMessage.TYPE, KeyMappingMessage.STREAM_CODEC, (message, context) -> KeyMappingMessage.pressAction(context.player(), message.keyID()));
		registrar.playToServer(HackGuiButtonMessage.TYPE, HackGuiButtonMessage.STREAM_CODEC, (message, context) -> HackGuiButtonMessage.handleButtonAction(context.player(), message.buttonID(), message.x(), message.y(), message.z()));
		registrar.playToServer(HackGuiSliderMessage.TYPE, HackGuiSliderMessage.STREAM_CODEC, (message, context) -> HackGuiSliderMessage.handleSliderAction(context.player(), message.sliderID(), message.x(), message.y(), message.z(), message.value()));
		registrar.playToServer(PVPGUIButtonMessage.TYPE, PVPGUIButtonMessage.STREAM_CODEC, (message, context) -> PVPGUIButtonMessage.handleButtonAction(context.player(), message.buttonID(), message.x(), message.y(), message.z()));
		registrar.playToServer(PVPGUISliderMessage.TYPE, PVPGUISliderMessage.STREAM_CODEC, (message, context) -> PVPGUISliderMessage.handleSliderAction(context.player(), message.sliderID(), message.x(), message.y(), message.z(), message.value()));
		registrar.playToServer(WaypointGUIButtonMessage.TYPE, WaypointGUIButtonMessage.STREAM_CODEC, (message, context) -> WaypointGUIButtonMessage.handleButtonAction(context.player(), message.buttonID(), message.x(), message.y(), message.z()));
		registrar.playToServer(SecretGuiButtonMessage.TYPE, SecretGuiButtonMessage.STREAM_CODEC, (message, context) -> SecretGuiButtonMessage.handleButtonAction(context.player(), message.buttonID(), message.x(), message.y(), message.z()));
	}
}
