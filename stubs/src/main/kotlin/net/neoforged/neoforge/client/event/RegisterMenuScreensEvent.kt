// Stand-ins for NeoForge's client registration events.
package net.neoforged.neoforge.client.event

import net.minecraft.client.*
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen
import net.minecraft.network.chat.Component
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.inventory.*
import net.neoforged.bus.api.Event

class RegisterMenuScreensEvent : Event() {
	fun <M : AbstractContainerMenu> register(type: MenuType<M>, factory: ScreenConstructor<M>) {
		// A second registration for the same type silently replaces the first. The game's
		// MenuScreens throws on a duplicate.
		Minecraft.getInstance().screens[type] = factory as ScreenConstructor<AbstractContainerMenu>
	}

	fun interface ScreenConstructor<M : AbstractContainerMenu> {
		fun create(menu: M, inventory: Inventory, title: Component): AbstractContainerScreen<M>
	}
}

class RegisterKeyMappingsEvent : Event() {
	fun register(key: KeyMapping) = Minecraft.getInstance().keyMappings.add(key)
}
