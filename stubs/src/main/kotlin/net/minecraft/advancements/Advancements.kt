// Stand-ins for the game's advancement and its progress.
package net.minecraft.advancements

import net.minecraft.resources.ResourceLocation

/**
 * Holds the criteria names itself, where the game's holder wraps an Advancement.
 */
data class AdvancementHolder(val id: ResourceLocation, val criteria: Set<String>)

class AdvancementProgress(criteria: Set<String>) {
	private val remaining = criteria.toMutableSet()

	val isDone get() = remaining.isEmpty()
	val remainingCriteria get() = remaining.toList()
	fun grantProgress(criterion: String) = remaining.remove(criterion)
}
