// Stand-ins for the game's Font and GuiGraphics, which draws into an image.
package net.minecraft.client.gui

import com.mojang.blaze3d.pipeline.RenderPipeline
import java.awt.Color
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import net.minecraft.network.chat.Component
import net.minecraft.resources.ResourceLocation

class Font {
	internal val awt = java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 9)
}

class GuiGraphics(image: BufferedImage) {
	private val graphics = image.createGraphics()

	/**
	 * Ignores the pipeline, u, v and the texture size, and stretches the whole image into the box.
	 * The game draws only the region at u, v.
	 */
	fun blit(pipeline: RenderPipeline, texture: ResourceLocation, x: Int, y: Int, u: Float, v: Float, width: Int, height: Int, textureWidth: Int, textureHeight: Int) {
		val input = Thread.currentThread().contextClassLoader.getResourceAsStream("assets/${texture.namespace}/${texture.path}") ?: error("Missing texture $texture")
		graphics.drawImage(ImageIO.read(input), x, y, width, height, null)
	}

	fun drawString(font: Font, text: Component, x: Int, y: Int, color: Int, shadow: Boolean) {
		graphics.color = Color(color, true)
		graphics.font = font.awt
		graphics.drawString(text.getString(), x, y + 8)
	}

	fun fill(x1: Int, y1: Int, x2: Int, y2: Int, color: Int) {
		graphics.color = Color(color, true)
		graphics.fillRect(x1, y1, x2 - x1, y2 - y1)
	}

	fun translate(x: Int, y: Int) = graphics.translate(x, y)
}
