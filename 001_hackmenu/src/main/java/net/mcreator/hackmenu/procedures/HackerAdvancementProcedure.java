/*
 * Completes the hackmenu:hacker advancement for a server player by awarding each criterion still
 * remaining. Finished criteria are no longer listed as remaining, so a repeat call awards nothing
 * new.
 */
package net.mcreator.hackmenu.procedures;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class HackerAdvancementProcedure {
	public static void execute(Entity entity) {
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.getServer().getAdvancements().get(ResourceLocation.parse("hackmenu:hacker"));
			for (String criteria : _player.getAdvancements().getOrStartProgress(_adv).getRemainingCriteria())
				_player.getAdvancements().award(_adv, criteria);
		}
	}
}
