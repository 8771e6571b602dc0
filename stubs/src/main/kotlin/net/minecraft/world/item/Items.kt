// Stand-ins for the game's items.
package net.minecraft.world.item

data class Item(val name: String) {
	override fun toString() = name
}

/**
 * Holds no count, so each stack is one item.
 */
data class ItemStack(val item: Item) {
	override fun toString() = "$item"
}

object Items {
	@JvmField val NETHERITE_HELMET = Item("netherite_helmet")
	@JvmField val NETHERITE_CHESTPLATE = Item("netherite_chestplate")
	@JvmField val NETHERITE_LEGGINGS = Item("netherite_leggings")
	@JvmField val NETHERITE_BOOTS = Item("netherite_boots")
	@JvmField val NETHERITE_SWORD = Item("netherite_sword")
	@JvmField val TOTEM_OF_UNDYING = Item("totem_of_undying")
}
