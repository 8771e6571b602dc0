/*
 * Menu type for the PVP GUI. The shared Menu base class provides the state map, the player and the
 * block position, and the factory registered in HackmenuModMenus builds it.
 */
package net.mcreator.hackmenu.world.inventory;

import net.mcreator.hackmenu.init.HackmenuModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class PVPGUIMenu extends HackmenuModMenus.Menu {
	public PVPGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(HackmenuModMenus.PVPGUI.get(), id, inv, extraData);
	}
}
