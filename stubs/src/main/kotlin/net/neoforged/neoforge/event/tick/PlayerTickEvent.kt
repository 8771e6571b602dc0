// Stand-in for NeoForge's PlayerTickEvent.
package net.neoforged.neoforge.event.tick

import net.minecraft.world.entity.player.Player
import net.neoforged.bus.api.Event

class PlayerTickEvent {
	class Post(val entity: Player) : Event()
}
