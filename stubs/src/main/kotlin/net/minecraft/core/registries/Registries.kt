// Stand-in for the game's Registries.
package net.minecraft.core.registries

object Registries {
	const val MENU = "menu"
}
