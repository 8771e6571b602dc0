/*
 * Clears all four waypoint slots of a server player to empty strings and marks the variables
 * dirty, so the next tick sends the cleared list to the client.
 */
package net.mcreator.hackmenu.procedures;

import java.util.Arrays;
import net.mcreator.hackmenu.network.HackmenuModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class ResetWaypointsProcedure {
	public static void execute(Entity entity) {
		if (entity instanceof ServerPlayer) {
			HackmenuModVariables.PlayerVariables _vars = entity.getData(HackmenuModVariables.PLAYER_VARIABLES);
			Arrays.fill(_vars.waypoints, "");
			_vars.markSyncDirty();
		}
	}
}
