// Stand-in for the game's MenuProvider.
package net.minecraft.world

import net.minecraft.network.chat.Component
import net.minecraft.world.entity.player.*
import net.minecraft.world.inventory.AbstractContainerMenu

fun interface MenuProvider {
	/**
	 * Defaults to empty text. The game's MenuProvider requires an implementation.
	 */
	fun getDisplayName() = Component.literal("")

	fun createMenu(containerId: Int, inventory: Inventory, player: Player): AbstractContainerMenu
}
