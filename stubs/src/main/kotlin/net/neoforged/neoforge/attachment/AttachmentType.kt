// Stand-in for NeoForge's AttachmentType.
package net.neoforged.neoforge.attachment

import java.util.function.Supplier

class AttachmentType<T>(val defaultValue: Supplier<T>) {
	class Builder<T>(private val defaultValue: Supplier<T>) {
		fun build() = AttachmentType(defaultValue)
	}

	companion object {
		@JvmStatic
		fun <T> builder(defaultValue: Supplier<T>) = Builder(defaultValue)
	}
}
