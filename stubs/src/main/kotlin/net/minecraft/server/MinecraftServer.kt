// Stand-ins for the game's server, with one player, and its advancements, read from data/*/advancement/.
package net.minecraft.server

import com.google.gson.JsonParser
import net.minecraft.advancements.*
import net.minecraft.commands.Commands
import net.minecraft.resources.ResourceLocation
import net.minecraft.server.level.*

class MinecraftServer {
	@JvmField val level = ServerLevel(this)
	@JvmField val player = ServerPlayer(level)
	val advancements = ServerAdvancementManager()
	val commands = Commands()
}

class ServerAdvancementManager {
	fun get(id: ResourceLocation) = Thread.currentThread().contextClassLoader.getResourceAsStream("data/${id.namespace}/advancement/${id.path}.json")?.let {
		// Keeps only the criteria names and ignores any requirements, so progress is done only
		// when every criterion is granted.
		AdvancementHolder(id, JsonParser.parseReader(it.reader()).asJsonObject.getAsJsonObject("criteria").keySet())
	}
}

class PlayerAdvancements {
	val progress = HashMap<AdvancementHolder, AdvancementProgress>()
	fun getOrStartProgress(advancement: AdvancementHolder) = progress.getOrPut(advancement) { AdvancementProgress(advancement.criteria) }
	fun award(advancement: AdvancementHolder, criterion: String) = getOrStartProgress(advancement).grantProgress(criterion)
}
