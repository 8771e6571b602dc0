/*
 * Runs the Hack GUI's submit action on the server. Any non-empty command text is executed as the
 * player, and then the player's night vision is set to match the "nightvision" checkbox. The night
 * vision step runs even when the command text is empty.
 */
package net.mcreator.hackmenu.procedures;

import net.mcreator.hackmenu.init.HackmenuModMenus;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.Entity;

public class SubmitCommandProcedure {
	public static void execute(Entity entity) {
		if (!(entity instanceof ServerPlayer _player && _player.containerMenu instanceof HackmenuModMenus.MenuAccessor _menu))
			return;
		String command = _menu.getMenuState(0, "HackTextInput", "");
		if (!command.isEmpty())
			_player.getServer().getCommands().performPrefixedCommand(_player.createCommandSourceStack().withPermission(4), command);
		if (_menu.getMenuState(1, "nightvision", false))
			_player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, -1, 0, false, false));
		else
			_player.removeEffect(MobEffects.NIGHT_VISION);
	}
}
