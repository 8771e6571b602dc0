// Stand-ins for the game's widgets: boxes showing their message.
package net.minecraft.client.gui.components

import java.util.function.Consumer
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.*
import net.minecraft.network.chat.Component
import net.minecraft.resources.ResourceLocation

abstract class AbstractWidget {
	var x = 0
	var y = 0
	@JvmField protected var width = 0
	@JvmField protected var height = 0
	@JvmField protected var message = Component.literal("")
	var isFocused = false
	/**
	 * Always true here. The game's widget can be made inactive.
	 */
	val isActive = true

	open fun getMessage() = message
	/**
	 * Reports focus only. The game's method is also true while the pointer hovers.
	 */
	fun isHoveredOrFocused() = isFocused
	fun isMouseOver(mouseX: Double, mouseY: Double) = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height

	open fun onClick(mouseX: Double, mouseY: Double) {}

	fun mouseDragged(mouseX: Double, mouseY: Double, button: Int, dragX: Double, dragY: Double) = false
	fun keyPressed(key: Int, scanCode: Int, modifiers: Int) = false

	open fun charTyped(character: Char, modifiers: Int) {}

	fun render(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int, partialTicks: Float) = renderWidget(guiGraphics, mouseX, mouseY, partialTicks)

	protected open fun renderWidget(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int, partialTicks: Float) {
		guiGraphics.fill(x, y, x + width, y + height, -0x8f8f90)
		guiGraphics.drawString(Minecraft.getInstance().font, getMessage(), x + 3, y + height / 2 - 4, -1, true)
	}

	protected fun place(x: Int, y: Int, width: Int, height: Int) {
		this.x = x
		this.y = y
		this.width = width
		this.height = height
	}
}

open class Button(message: Component, private val onPress: OnPress) : AbstractWidget() {
	init {
		this.message = message
	}

	fun bounds(x: Int, y: Int, width: Int, height: Int) = apply { place(x, y, width, height) }
	fun build() = this
	override fun onClick(mouseX: Double, mouseY: Double) = onPress.onPress(this)

	fun interface OnPress {
		fun onPress(button: Button)
	}

	companion object {
		@JvmStatic
		fun builder(message: Component, onPress: OnPress) = Button(message, onPress)
	}
}

open class ImageButton(x: Int, y: Int, width: Int, height: Int, @JvmField protected val sprites: WidgetSprites, onPress: OnPress) : Button(Component.literal(""), onPress) {
	init {
		bounds(x, y, width, height)
	}
}

data class WidgetSprites(val enabled: ResourceLocation, val enabledFocused: ResourceLocation) {
	fun get(enabled: Boolean, focused: Boolean) = if (focused) enabledFocused else this.enabled
}

class Checkbox(message: Component) : AbstractWidget() {
	private lateinit var onValueChange: OnValueChange
	private var selected = false

	init {
		this.message = message
	}

	fun pos(x: Int, y: Int) = apply { place(x, y, 17, 17) }
	fun onValueChange(onValueChange: OnValueChange) = apply { this.onValueChange = onValueChange }
	fun build() = this
	fun selected() = selected

	fun onPress() {
		selected = !selected
		onValueChange.onValueChange(this, selected)
	}

	override fun onClick(mouseX: Double, mouseY: Double) = onPress()

	fun interface OnValueChange {
		fun onValueChange(checkbox: Checkbox, value: Boolean)
	}

	companion object {
		@JvmStatic
		fun builder(message: Component, font: Font) = Checkbox(message)
	}
}

class EditBox(font: Font, x: Int, y: Int, width: Int, height: Int, message: Component) : AbstractWidget() {
	private var responder: Consumer<String>? = null
	var value = ""
		set(text) {
			field = text
			responder?.accept(text)
		}

	init {
		place(x, y, width, height)
	}

	override fun getMessage() = Component.literal(value)

	/**
	 * Does nothing here, so typed text has no limit. The game's EditBox cuts the value to its
	 * maximum length, which is 32 unless set.
	 */
	fun setMaxLength(maxLength: Int) {}

	fun setResponder(responder: Consumer<String>) {
		this.responder = responder
	}


	/**
	 * Appends at the end with no cursor, filter, focus or length check, unlike the game's box.
	 */
	override fun charTyped(character: Char, modifiers: Int) {
		value += character
	}
}
