// Stand-in for the game's Component.
package net.minecraft.network.chat

data class Component(val text: String, val literal: Boolean) {
	fun getString() = if (literal) text else LANGUAGE[text] ?: text

	companion object {
		val LANGUAGE = HashMap<String, String>()

		@JvmStatic
		fun translatable(key: String) = Component(key, false)

		@JvmStatic
		fun literal(text: String) = Component(text, true)
	}
}
