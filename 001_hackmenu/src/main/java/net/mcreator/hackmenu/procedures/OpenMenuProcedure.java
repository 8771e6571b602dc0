/*
 * Opens one of the four mod menus for a server player at a given position. The position is floored
 * to a block and sent with openMenu, so the client-side Menu reads it from the extra data. The
 * server-side menu is built from a fresh buffer holding the same position. Both sides therefore
 * construct a Menu with identical x, y and z.
 */
package net.mcreator.hackmenu.procedures;

import io.netty.buffer.Unpooled;
import java.util.List;
import net.mcreator.hackmenu.init.HackmenuModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class OpenMenuProcedure {
	// The tabs, in the order of the screens' tab buttons: Hacks, Waypoint, PVP, PVE.
	public static void execute(double x, double y, double z, Entity entity, int tab) {
		if (entity instanceof ServerPlayer _ent) {
			// BlockPos.containing floors each coordinate, so (10.7, 64.2, -3.5) becomes (10, 64,
			// -4).
			BlockPos _bpos = BlockPos.containing(x, y, z);
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The tab index picks the menu type from this list. The one-position buffer
					// satisfies the Menu constructor, which reads the position first.
					return List.of(HackmenuModMenus.HACK_GUI, HackmenuModMenus.WAYPOINT_GUI, HackmenuModMenus.PVPGUI, HackmenuModMenus.SECRET_GUI).get(tab).get().create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}
}
