// Stand-in for the game's RenderPipelines.
package net.minecraft.client.renderer

import com.mojang.blaze3d.pipeline.RenderPipeline

object RenderPipelines {
	@JvmField val GUI_TEXTURED = RenderPipeline()
}
