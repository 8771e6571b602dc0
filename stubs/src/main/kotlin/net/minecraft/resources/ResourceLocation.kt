// Stand-in for the game's ResourceLocation.
package net.minecraft.resources

data class ResourceLocation(val namespace: String, val path: String) {
	override fun toString() = "$namespace:$path"

	companion object {
		@JvmStatic
		fun parse(id: String) = ResourceLocation(id.substringBefore(':'), id.substringAfter(':'))

		@JvmStatic
		fun fromNamespaceAndPath(namespace: String, path: String) = ResourceLocation(namespace, path)
	}
}
