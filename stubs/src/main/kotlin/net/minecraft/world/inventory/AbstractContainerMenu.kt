// Stand-ins for the game's menu and MenuType.
package net.minecraft.world.inventory

import net.neoforged.neoforge.network.IContainerFactory

abstract class AbstractContainerMenu(val type: MenuType<*>, containerId: Int)

class MenuType<T : AbstractContainerMenu>(factory: IContainerFactory<T>) : IContainerFactory<T> by factory
