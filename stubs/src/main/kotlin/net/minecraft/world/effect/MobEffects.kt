// Stand-ins for the game's effects.
package net.minecraft.world.effect

data class MobEffect(val name: String) {
	override fun toString() = name
}

/**
 * The duration never counts down here, so effects stay until removed, unlike in the game.
 */
data class MobEffectInstance(val effect: MobEffect, val duration: Int, val amplifier: Int, val ambient: Boolean, val visible: Boolean)

object MobEffects {
	@JvmField val SPEED = MobEffect("speed")
	@JvmField val STRENGTH = MobEffect("strength")
	@JvmField val REGENERATION = MobEffect("regeneration")
	@JvmField val NIGHT_VISION = MobEffect("night_vision")
}
