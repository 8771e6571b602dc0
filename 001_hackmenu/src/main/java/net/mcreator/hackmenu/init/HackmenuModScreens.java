/*
 * When the client's menu-screen registration event fires, registers a screen constructor for each
 * of four menu types, so opening one of those menus builds the matching screen. ScreenAccessor
 * lets menu-side code push a named element value, typed by an int element kind, into the screen
 * that is currently open.
 */
package net.mcreator.hackmenu.init;

import net.mcreator.hackmenu.client.gui.HackGuiScreen;
import net.mcreator.hackmenu.client.gui.PVPGUIScreen;
import net.mcreator.hackmenu.client.gui.SecretGuiScreen;
import net.mcreator.hackmenu.client.gui.WaypointGUIScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class HackmenuModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(HackmenuModMenus.HACK_GUI.get(), HackGuiScreen::new);
		event.register(HackmenuModMenus.PVPGUI.get(), PVPGUIScreen::new);
		event.register(HackmenuModMenus.SECRET_GUI.get(), SecretGuiScreen::new);
		event.register(HackmenuModMenus.WAYPOINT_GUI.get(), WaypointGUIScreen::new);
	}

	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
