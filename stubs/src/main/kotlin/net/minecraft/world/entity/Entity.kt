// Stand-in for the game's Entity, with NeoForge's data attachments.
package net.minecraft.world.entity

import java.util.function.Supplier
import net.minecraft.core.BlockPos
import net.minecraft.world.level.Level
import net.neoforged.neoforge.attachment.AttachmentType

open class Entity(private val level: Level) {
	private val attachments = HashMap<AttachmentType<*>, Any?>()
	var x = 0.5
	var y = 64.0
	var z = 0.5

	fun level() = level
	fun blockPosition() = BlockPos.containing(x, y, z)

	fun teleportTo(x: Double, y: Double, z: Double) {
		this.x = x
		this.y = y
		this.z = z
	}

	fun <T> getData(type: Supplier<AttachmentType<T>>) = attachments.getOrPut(type.get()) { type.get().defaultValue.get() } as T
}
