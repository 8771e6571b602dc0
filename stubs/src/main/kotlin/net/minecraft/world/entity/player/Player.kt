// Stand-ins for the game's Player and Inventory.
package net.minecraft.world.entity.player

import net.minecraft.client.Minecraft
import net.minecraft.network.chat.Component
import net.minecraft.world.effect.*
import net.minecraft.world.entity.Entity
import net.minecraft.world.inventory.AbstractContainerMenu
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.Level

open class Player(level: Level) : Entity(level) {
	@JvmField var containerMenu: AbstractContainerMenu? = null
	@JvmField val effects = LinkedHashMap<MobEffect, MobEffectInstance>()
	@JvmField val messages = ArrayList<String>()
	val inventory = Inventory(this)
	/**
	 * Always replaces an existing effect and returns true only when none was there. The game keeps
	 * the stronger or longer one.
	 */
	fun addEffect(effect: MobEffectInstance) = effects.put(effect.effect, effect) == null
	fun removeEffect(effect: MobEffect) = effects.remove(effect) != null

	fun displayClientMessage(message: Component, overlay: Boolean) {
		messages.add(message.getString())
		println((if (overlay) "[action bar] " else "[chat] ") + message.getString())
	}

	fun closeContainer() {
		containerMenu = null
		if (level().isClientSide) {
			Minecraft.getInstance().server.player.closeContainer()
			Minecraft.getInstance().setScreen(null)
		}
	}
}

class Inventory(@JvmField val player: Player) {
	@JvmField val items = ArrayList<ItemStack>()
	fun add(stack: ItemStack) = items.add(stack)
}
