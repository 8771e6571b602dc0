/*
 * Sets the server's fall-damage game rule from the "falldamagecheck" slider: exactly 1.0 turns
 * fall damage on, while any other value, a missing entry or a container that is not a mod menu
 * turns it off. Nothing happens outside a ServerLevel.
 */
package net.mcreator.hackmenu.procedures;

import net.mcreator.hackmenu.init.HackmenuModMenus;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;

public class FalldamageProcedure {
	public static void execute(Entity entity) {
		if (entity.level() instanceof ServerLevel _level)
			_level.getGameRules().getRule(GameRules.RULE_FALL_DAMAGE).set((1.0) == (entity instanceof Player _menuPlayer && _menuPlayer.containerMenu instanceof HackmenuModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "falldamagecheck", 0.0) : 0.0), _level.getServer());
	}
}
