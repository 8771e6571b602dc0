// Stand-ins for the game's client, Camera and KeyMapping; Minecraft.main is the README's launcher.
package net.minecraft.client

import com.google.gson.Gson
import io.netty.buffer.Unpooled
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.*
import javax.imageio.ImageIO
import net.minecraft.client.gui.*
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen
import net.minecraft.network.FriendlyByteBuf
import net.minecraft.network.chat.Component
import net.minecraft.server.MinecraftServer
import net.minecraft.world.entity.player.Player
import net.minecraft.world.inventory.*
import net.minecraft.world.level.*
import net.neoforged.api.distmarker.Dist
import net.neoforged.bus.api.*
import net.neoforged.fml.common.*
import net.neoforged.neoforge.client.event.*
import net.neoforged.neoforge.event.tick.PlayerTickEvent
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent
import net.neoforged.neoforge.registries.*

class Camera {
	private var detached = false
}

open class KeyMapping(val name: String, keyCode: Int, category: String) {
	/**
	 * Does nothing here. The game's setDown stores the pressed state that isDown reports.
	 */
	open fun setDown(value: Boolean) {}
}

class Minecraft {
	@JvmField val server = MinecraftServer()
	@JvmField val player = Player(Level(true))
	val font = Font()
	val keyMappings = ArrayList<KeyMapping>()
	val screens = HashMap<MenuType<*>, RegisterMenuScreensEvent.ScreenConstructor<AbstractContainerMenu>>()
	@JvmField var screen: AbstractContainerScreen<*>? = null
	private val gameBus = BusBuilder.builder().build()
	private var width = 427
	private var height = 240

	fun setScreen(screen: AbstractContainerScreen<*>?) {
		this.screen = screen
		screen?.init(this, width, height)
	}

	fun run(line: String) {
		val words = "$line 0 0".split(" ")
		val rest = line.substringAfter(" ", "")
		val p = server.player
		when (words[0]) {
			"key" -> keyMappings.filter { it.name == rest }.forEach {
				it.setDown(true)
				it.setDown(false)
			}
			"click" -> screen!!.mouseClicked(words[1].toDouble(), words[2].toDouble(), 0)
			"type" -> rest.forEach { screen!!.charTyped(it, 0) }
			"press" -> screen!!.keyPressed(words[1].toInt(), 0, 0)
			"resize" -> {
				width = words[1].toInt()
				height = words[2].toInt()
				screen?.resize(this, width, height)
			}
			"shot" -> ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB).also { screen!!.render(GuiGraphics(it), -1, -1, 0f) }, "png", File(rest))
			"open" -> p.openMenu({ id, inventory, _ -> (DeferredRegister.REGISTERED[rest] as MenuType<*>).create(id, inventory, FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(p.blockPosition())) }, p.blockPosition())
			"status" -> println("gamemode ${p.gameMode}; position ${p.x} ${p.y} ${p.z}; effects ${p.effects.keys}; inventory ${p.inventory.items}; fallDamage ${server.level.gameRules.getRule(GameRules.RULE_FALL_DAMAGE).get()}; advancements done ${p.advancements.progress.filter { it.value.isDone }.map { it.key.id }}; commands ${server.commands.run}")
			else -> println("Unknown line: $line")
		}
		// Posts one tick per input line, and only for the server player. The game posts it every
		// tick for each player on both sides.
		gameBus.post(PlayerTickEvent.Post(p))
	}

	companion object {
		private lateinit var instance: Minecraft

		@JvmStatic
		fun getInstance() = instance

		// Loads the mods beside each META-INF/neoforge.mods.toml: language, @Mod and client @EventBusSubscriber classes.
		@JvmStatic
		fun start(): Minecraft {
			instance = Minecraft()
			val modBus = BusBuilder.builder().build()
			val loader = Thread.currentThread().contextClassLoader
			for (url in loader.getResources("META-INF/neoforge.mods.toml")) {
				val root = Path.of(url.toURI()).parent.parent
				for (file in Files.walk(root).toList()) {
					val name = root.relativize(file).toString()
					if (name.matches(Regex("assets/.*/lang/en_us.json")))
						Component.LANGUAGE.putAll(Gson().fromJson(Files.readString(file), Map::class.java) as Map<String, String>)
					if (!name.endsWith(".class"))
						continue
					val type = Class.forName(name.removeSuffix(".class").replace('/', '.'), false, loader)
					if (type.isAnnotationPresent(Mod::class.java))
						// Only a constructor taking exactly an IEventBus is found. NeoForge also
						// accepts @Mod constructors that take a ModContainer or Dist.
						type.getConstructor(IEventBus::class.java).newInstance(modBus)
					if (type.getAnnotation(EventBusSubscriber::class.java)?.value?.contains(Dist.CLIENT) == true) {
						modBus.register(type)
						instance.gameBus.register(type)
					}
				}
			}
			listOf(RegisterEvent(), RegisterPayloadHandlersEvent(), RegisterMenuScreensEvent(), RegisterKeyMappingsEvent()).forEach { modBus.post(it) }
			return instance
		}

		@JvmStatic
		fun main(args: Array<String>) {
			val minecraft = start()
			generateSequence(::readLine).forEach {
				try {
					minecraft.run(it)
				} catch (e: RuntimeException) {
					println(e)
				}
			}
		}
	}
}
