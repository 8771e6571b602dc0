// Stand-in for NeoForge's ExtendedSlider, set from the pointer's x.
package net.neoforged.neoforge.client.gui.widget

import net.minecraft.client.gui.components.AbstractWidget
import net.minecraft.network.chat.Component
import kotlin.math.roundToInt

open class ExtendedSlider(x: Int, y: Int, width: Int, height: Int, prefix: Component, private val suffix: Component, private val minValue: Double, private val maxValue: Double, currentValue: Double, private val stepSize: Double, private val precision: Int, drawString: Boolean) : AbstractWidget() {
	var value = 0.0
		set(value) {
			field = (minValue + ((value - minValue) / stepSize).roundToInt() * stepSize).coerceIn(minValue, maxValue)
		}

	init {
		place(x, y, width, height)
		message = prefix
		value = currentValue
	}

	/**
	 * Shows the text even when drawString is false. The game's slider then draws none.
	 */
	override fun getMessage() = Component.literal(message.getString() + "%.${precision}f".format(value) + suffix.getString())

	protected open fun applyValue() {}

	override fun onClick(mouseX: Double, mouseY: Double) {
		val old = value
		value = minValue + (mouseX - x - 4) / (width - 8) * (maxValue - minValue)
		if (value != old)
			applyValue()
	}
}
