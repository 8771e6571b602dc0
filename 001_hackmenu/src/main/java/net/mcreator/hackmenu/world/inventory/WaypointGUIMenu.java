/*
 * Menu type for the Waypoint GUI. The shared Menu base class provides the state map, the player
 * and the block position, and the factory registered in HackmenuModMenus builds it.
 */
package net.mcreator.hackmenu.world.inventory;

import net.mcreator.hackmenu.init.HackmenuModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class WaypointGUIMenu extends HackmenuModMenus.Menu {
	public WaypointGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(HackmenuModMenus.WAYPOINT_GUI.get(), id, inv, extraData);
	}
}
