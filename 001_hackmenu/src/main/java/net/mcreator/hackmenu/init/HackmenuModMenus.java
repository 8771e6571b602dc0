/*
 * Registers four menu types and the menu-state machinery they share. Each open Menu keeps a map
 * whose keys are "type:name": type 0 holds text as a String, type 1 a checkbox as a Boolean, and
 * any other type a number. sendMenuStateUpdate writes the local map and then mirrors the change to
 * the other side as a MenuStateUpdateMessage. handleMenuState writes the receiving map and, on the
 * client, refreshes the open screen. Menus get their block position from the extra-data buffer
 * that OpenMenuProcedure supplies.
 */
package net.mcreator.hackmenu.init;

import java.util.*;
import net.mcreator.hackmenu.HackmenuMod;
import net.mcreator.hackmenu.world.inventory.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.*;

public class HackmenuModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, HackmenuMod.MODID);
	/**
	 * IMenuTypeExtension.create hands the factory the extra-data buffer, which the Menu
	 * constructor needs in order to read the position.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<HackGuiMenu>> HACK_GUI = REGISTRY.register("hack_gui", () -> IMenuTypeExtension.create(HackGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<PVPGUIMenu>> PVPGUI = REGISTRY.register("pvpgui", () -> IMenuTypeExtension.create(PVPGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SecretGuiMenu>> SECRET_GUI = REGISTRY.register("secret_gui", () -> IMenuTypeExtension.create(SecretGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<WaypointGUIMenu>> WAYPOINT_GUI = REGISTRY.register("waypoint_gui", () -> IMenuTypeExtension.create(WaypointGUIMenu::new));

	public interface MenuAccessor {
		Map<String, Object> getMenuState();

		/**
		 * The key is built as in getMenuState, for example type 0 with name "Tpselect" gives
		 * "0:Tpselect". A server caller sends the change to that player; a client caller pushes it
		 * into the open screen only when needClientUpdate is set and then always sends it to the
		 * server.
		 */
		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			getMenuState().put(elementType + ":" + name, elementState);
			if (player instanceof ServerPlayer serverPlayer) {
				PacketDistributor.sendToPlayer(serverPlayer, new MenuStateUpdateMessage(elementType, name, elementState));
			} else if (player.level().isClientSide()) {
				if (Minecraft.getInstance().screen instanceof HackmenuModScreens.ScreenAccessor accessor && needClientUpdate)
					accessor.updateMenuState(elementType, name, elementState);
				ClientPacketDistributor.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}

		/**
		 * The cast is unchecked, so the default's type must match the stored type. Sliders come
		 * back as Double, so a caller must pass 0.0, not 0, or the cast fails where the caller
		 * uses the result.
		 */
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
		}
	}

	public abstract static class Menu extends AbstractContainerMenu implements MenuAccessor {
		public final Map<String, Object> menuState = new HashMap<>();
		public final Level world;
		public final Player entity;
		public final int x, y, z;

		protected Menu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData) {
			super(type, id);
			this.entity = inv.player;
			this.world = inv.player.level();
			// The buffer must begin with a BlockPos; OpenMenuProcedure and openMenu both write
			// exactly that.
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}

		@Override
		public Map<String, Object> getMenuState() {
			return menuState;
		}
	}

	public record MenuStateUpdateMessage(int elementType, String name, Object elementState) implements CustomPacketPayload {
		public static final Type<MenuStateUpdateMessage> TYPE = HackmenuMod.type("menu_state_update");
		public static final StreamCodec<FriendlyByteBuf, MenuStateUpdateMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
			// Wire format: int type, UTF name, then the value as UTF, boolean or double. A numeric
			// value of any other type must be a Number and always arrives as a Double, so an
			// Integer 2 comes back as 2.0.
			buffer.writeInt(message.elementType).writeUtf(message.name);
			if (message.elementType == 0)
				buffer.writeUtf((String) message.elementState);
			else if (message.elementType == 1)
				buffer.writeBoolean((Boolean) message.elementState);
			else
				buffer.writeDouble(((Number) message.elementState).doubleValue());
		}, buffer -> {
			int elementType = buffer.readInt();
			String name = buffer.readUtf();
			// The branches mirror the encoder's order, and the Object casts keep each branch boxed
			// as its own type instead of mixing boolean and double.
			Object elementState = elementType == 0 ? buffer.readUtf() : elementType == 1 ? (Object) buffer.readBoolean() : (Object) buffer.readDouble();
			return new MenuStateUpdateMessage(elementType, name, elementState);
		});

		public Type<MenuStateUpdateMessage> type() {
			return TYPE;
		}

		public static void handleMenuState(MenuStateUpdateMessage message, IPayloadContext context) {
			// A message that arrives after the player has closed the menu, or has switched to a
			// container that is not one of these, is dropped.
			if (context.player().containerMenu instanceof MenuAccessor menu) {
				menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
				// Only the client has a screen to refresh; on the server only the map changes.
				if (context.player().level().isClientSide() && Minecraft.getInstance().screen instanceof HackmenuModScreens.ScreenAccessor accessor)
					accessor.updateMenuState(message.elementType, message.name, message.elementState);
			}
		}
	}
}
