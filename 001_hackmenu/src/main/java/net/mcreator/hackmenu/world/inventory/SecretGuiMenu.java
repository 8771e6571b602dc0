/*
 * Menu type for the secret GUI. The shared Menu base class provides the state map, the player and
 * the block position, and the factory registered in HackmenuModMenus builds it.
 */
package net.mcreator.hackmenu.world.inventory;

import net.mcreator.hackmenu.init.HackmenuModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class SecretGuiMenu extends HackmenuModMenus.Menu {
	public SecretGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(HackmenuModMenus.SECRET_GUI.get(), id, inv, extraData);
	}
}
