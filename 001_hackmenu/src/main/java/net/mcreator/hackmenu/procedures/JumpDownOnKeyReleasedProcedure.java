/*
 * When the key is released, and only for a server player who has completed the "hackmenu:hacker"
 * advancement, lowers the stored jump variable by 0.1. It then marks the variable for syncing and
 * shows the new value above the hotbar.
 */
package net.mcreator.hackmenu.procedures;

import net.mcreator.hackmenu.network.HackmenuModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class JumpDownOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Advancement progress exists only on the server, so a client-side entity yields false and
		// nothing happens.
		if (entity instanceof ServerPlayer _plr1 && _plr1.level() instanceof ServerLevel _level ? _plr1.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(ResourceLocation.parse("hackmenu:hacker"))).isDone() : false) {
			{
				HackmenuModVariables.PlayerVariables _vars = entity.getData(HackmenuModVariables.PLAYER_VARIABLES);
				// There is no lower bound, so repeated releases push the value below zero, and
				// double rounding shows through: 0.3 - 0.1 prints as 0.19999999999999998.
				_vars.jump = (entity.getData(HackmenuModVariables.PLAYER_VARIABLES)).jump - 0.1;
				// Flags the changed variables so they are synced to the client.
				_vars.markSyncDirty();
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("jump now at: " + entity.getData(HackmenuModVariables.PLAYER_VARIABLES).jump), true);
		}
	}
}
