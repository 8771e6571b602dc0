/*
 * Applies or removes three effects on a server player according to the "PotionGive" slider state:
 * exactly 1.0 grants strength, speed and regeneration, and any other value removes all three.
 */
package net.mcreator.hackmenu.procedures;

import net.mcreator.hackmenu.init.HackmenuModMenus;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.Entity;

public class PotionGiveProcedure {
	public static void execute(Entity entity) {
		if (!(entity instanceof ServerPlayer _player && _player.containerMenu instanceof HackmenuModMenus.MenuAccessor _menu))
			return;
		if ((1.0) == _menu.getMenuState(2, "PotionGive", 0.0)) {
			// A duration of -1 makes the effect permanent. Amplifier 0 is level I, and the two
			// false flags make it non-ambient with no particles.
			_player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, -1, 0, false, false));
			_player.addEffect(new MobEffectInstance(MobEffects.SPEED, -1, 0, false, false));
			_player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, -1, 0, false, false));
		} else {
			_player.removeEffect(MobEffects.STRENGTH);
			_player.removeEffect(MobEffects.SPEED);
			_player.removeEffect(MobEffects.REGENERATION);
		}
	}
}
