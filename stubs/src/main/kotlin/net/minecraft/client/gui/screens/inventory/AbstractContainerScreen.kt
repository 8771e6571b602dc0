// Stand-in for the game's container screen: a click goes to the widget under the pointer.
package net.minecraft.client.gui.screens.inventory

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.*
import net.minecraft.client.gui.components.AbstractWidget
import net.minecraft.network.chat.Component
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.inventory.AbstractContainerMenu

abstract class AbstractContainerScreen<T : AbstractContainerMenu>(@JvmField protected val menu: T, inventory: Inventory, title: Component) {
	protected lateinit var minecraft: Minecraft
	protected lateinit var font: Font
	@JvmField protected var imageWidth = 0
	@JvmField protected var imageHeight = 0
	@JvmField protected var leftPos = 0
	@JvmField protected var topPos = 0
	private val children = ArrayList<AbstractWidget>()
	private val renderables = ArrayList<AbstractWidget>()
	var focused: AbstractWidget? = null
		private set

	fun init(minecraft: Minecraft, width: Int, height: Int) {
		this.minecraft = minecraft
		font = minecraft.font
		leftPos = (width - imageWidth) / 2
		topPos = (height - imageHeight) / 2
		children.clear()
		renderables.clear()
		focused = null
		init()
	}

	protected open fun init() {}

	open fun resize(minecraft: Minecraft, width: Int, height: Int) = init(minecraft, width, height)
	protected fun addWidget(widget: AbstractWidget) = children.add(widget)
	protected fun addRenderableWidget(widget: AbstractWidget) = renderables.add(widget) && children.add(widget)
	/**
	 * True whenever a widget has focus. The game keeps dragging as a separate flag that is set on
	 * a press.
	 */
	fun isDragging() = focused != null

	open fun render(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int, partialTicks: Float) {
		renderBg(guiGraphics, partialTicks, mouseX, mouseY)
		renderables.forEach { it.render(guiGraphics, mouseX, mouseY, partialTicks) }
		guiGraphics.translate(leftPos, topPos)
		renderLabels(guiGraphics, mouseX, mouseY)
		guiGraphics.translate(-leftPos, -topPos)
	}

	protected abstract fun renderBg(guiGraphics: GuiGraphics, partialTicks: Float, mouseX: Int, mouseY: Int)

	protected abstract fun renderLabels(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int)

	/**
	 * Draws nothing here. The game's version shows the tooltip of the hovered slot's item.
	 */
	protected fun renderTooltip(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int) {}

	fun mouseClicked(mouseX: Double, mouseY: Double, button: Int) {
		focused?.isFocused = false
		focused = children.firstOrNull { it.isMouseOver(mouseX, mouseY) }
		focused?.isFocused = true
		focused?.onClick(mouseX, mouseY)
	}

	open fun mouseDragged(mouseX: Double, mouseY: Double, button: Int, dragX: Double, dragY: Double) = false
	/**
	 * Always false here. The game's screen closes on Escape or the inventory key.
	 */
	open fun keyPressed(key: Int, scanCode: Int, modifiers: Int) = false
	fun charTyped(character: Char, modifiers: Int) = focused?.charTyped(character, modifiers)
}
