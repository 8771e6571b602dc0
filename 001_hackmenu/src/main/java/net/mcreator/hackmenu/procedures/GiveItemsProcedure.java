/*
 * Adds one stack of each given item to a server player's inventory, in argument order. Any other
 * entity receives nothing.
 */
package net.mcreator.hackmenu.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;

public class GiveItemsProcedure {
	public static final Item[] ARMOR = {Items.NETHERITE_HELMET, Items.NETHERITE_CHESTPLATE, Items.NETHERITE_LEGGINGS, Items.NETHERITE_BOOTS};

	public static void execute(Entity entity, Item... items) {
		if (entity instanceof ServerPlayer _player)
			for (Item item : items)
				_player.getInventory().add(new ItemStack(item));
	}
}
