/*
 * Handles a waypoint slot button from the "Tpselect" text box. Text holding three numbers saves
 * the slot and clears the box on both sides. Any other non-empty text produces a format hint. With
 * an empty box, the button reports an unset slot or teleports the player to the stored position.
 * Slots are numbered from 1 and stored at number - 1.
 */
package net.mcreator.hackmenu.procedures;

import net.mcreator.hackmenu.init.HackmenuModMenus;
import net.mcreator.hackmenu.network.HackmenuModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class WaypointProcedure {
	/**
	 * An optional minus sign, digits and an optional decimal part, so "-5.5" and "10" match but
	 * "1e3" and ".5" do not.
	 */
	private static final String NUMBER = "-?\\d+(\\.\\d+)?";

	public static void execute(Entity entity, int number) {
		if (!(entity instanceof ServerPlayer _player && _player.containerMenu instanceof HackmenuModMenus.MenuAccessor _menu))
			return;
		HackmenuModVariables.PlayerVariables _vars = entity.getData(HackmenuModVariables.PLAYER_VARIABLES);
		String text = _menu.getMenuState(0, "Tpselect", "").trim();
		// This requires three numbers separated by whitespace, for example "10 70  -5.5". The text
		// is already trimmed, so spaces at either end do not matter.
		if (text.matches("(" + NUMBER + "\\s+){2}" + NUMBER)) {
			_vars.waypoints[number - 1] = text;
			_vars.markSyncDirty();
			_player.displayClientMessage(Component.literal("Waypoint " + number + " set"), false);
			// needClientUpdate empties the client's text box as well, so the next click on an
			// empty box teleports instead of saving again.
			_menu.sendMenuStateUpdate(_player, 0, "Tpselect", "", true);
		} else if (!text.isEmpty()) {
			_player.displayClientMessage(Component.literal("Type x y z to set a waypoint"), false);
		} else if (_vars.waypoints[number - 1].isEmpty()) {
			_player.displayClientMessage(Component.literal("Waypoint " + number + " is not set"), false);
		} else {
			// Saved text has passed the pattern, so splitting on whitespace always gives three
			// parseable parts.
			String[] pos = _vars.waypoints[number - 1].split("\\s+");
			_player.teleportTo(Double.parseDouble(pos[0]), Double.parseDouble(pos[1]), Double.parseDouble(pos[2]));
		}
	}
}
