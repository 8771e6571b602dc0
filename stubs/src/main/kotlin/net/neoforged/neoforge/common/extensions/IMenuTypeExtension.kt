// Stand-in for NeoForge's IMenuTypeExtension.
package net.neoforged.neoforge.common.extensions

import net.minecraft.world.inventory.*
import net.neoforged.neoforge.network.IContainerFactory

object IMenuTypeExtension {
	@JvmStatic
	fun <T : AbstractContainerMenu> create(factory: IContainerFactory<T>) = MenuType(factory)
}
