/*
 * Reads the "gamemode" number from the player's open menu state and sets a server player's game
 * mode: 0 gives survival, 1 gives creative and 2 gives spectator. Other values change nothing.
 */
package net.mcreator.hackmenu.procedures;

import net.mcreator.hackmenu.init.HackmenuModMenus;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class GamemodechangerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the open menu lacks MenuAccessor, the value defaults to 0.0 and survival is applied.
		// Exact double comparison works because the slider only produces whole steps.
		if ((0.0) == (entity instanceof Player _menuPlayer && _menuPlayer.containerMenu instanceof HackmenuModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "gamemode", 0.0) : 0.0)) {
			// Only a ServerPlayer is changed, so a call on the client side does nothing.
			if (entity instanceof ServerPlayer _player)
				_player.setGameMode(GameType.SURVIVAL);
		}
		if ((1.0) == (entity instanceof Player _menuPlayer && _menuPlayer.containerMenu instanceof HackmenuModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "gamemode", 0.0) : 0.0)) {
			if (entity instanceof ServerPlayer _player)
				_player.setGameMode(GameType.CREATIVE);
		}
		if ((2.0) == (entity instanceof Player _menuPlayer && _menuPlayer.containerMenu instanceof HackmenuModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "gamemode", 0.0) : 0.0)) {
			if (entity instanceof ServerPlayer _player)
				_player.setGameMode(GameType.SPECTATOR);
		}
	}
}
