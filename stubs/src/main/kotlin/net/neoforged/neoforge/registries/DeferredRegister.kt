// Stand-ins for NeoForge's registries: holders are bound when RegisterEvent is posted.
package net.neoforged.neoforge.registries

import java.util.function.Supplier
import net.neoforged.bus.api.*

object NeoForgeRegistries {
	object Keys {
		const val ATTACHMENT_TYPES = "attachment_types"
	}
}

class RegisterEvent : Event()

class DeferredHolder<R, T : R>(internal val id: String) : Supplier<T> {
	internal var value: T? = null

	override fun get() = value ?: error("Registry object $id not bound yet")
}

class DeferredRegister<T>(private val modid: String) {
	private val entries = LinkedHashMap<DeferredHolder<T, out T>, Supplier<out T>>()

	fun <I : T> register(name: String, factory: Supplier<out I>) = DeferredHolder<T, I>("$modid:$name").also { entries[it] = factory }
	fun register(bus: IEventBus) = bus.addListener(RegisterEvent::class.java) {
		entries.forEach { (holder, factory) ->
			(holder as DeferredHolder<T, T>).value = factory.get()
			REGISTERED[holder.id] = holder.get()!!
		}
	}

	companion object {
		val REGISTERED = HashMap<String, Any>()

		/**
		 * The registry argument is ignored in this stub, unlike NeoForge, where it selects which
		 * registry the entries join.
		 */
		@JvmStatic
		fun <T> create(registry: String, modid: String) = DeferredRegister<T>(modid)
	}
}
