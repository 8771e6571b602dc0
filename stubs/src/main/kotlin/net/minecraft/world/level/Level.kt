// Stand-ins for the game's Level, GameType and GameRules.
package net.minecraft.world.level

import net.minecraft.server.MinecraftServer

open class Level(val isClientSide: Boolean)

enum class GameType { SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR }

class GameRules {
	private val rules = HashMap<Key, BooleanValue>()

	fun getRule(key: Key) = rules.getOrPut(key) { BooleanValue() }

	data class Key(val id: String)

	class BooleanValue {
		private var value = true

		fun get() = value

		/**
		 * Ignores the server. The game also runs the rule's change callback.
		 */
		fun set(value: Boolean, server: MinecraftServer) {
			this.value = value
		}
	}

	companion object {
		@JvmField val RULE_FALL_DAMAGE = Key("fallDamage")
	}
}
