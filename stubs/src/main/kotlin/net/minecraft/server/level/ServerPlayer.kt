// Stand-ins for the game's ServerLevel and ServerPlayer; openMenu opens the client's menu and screen too.
package net.minecraft.server.level

import io.netty.buffer.Unpooled
import java.util.OptionalInt
import net.minecraft.client.Minecraft
import net.minecraft.commands.CommandSourceStack
import net.minecraft.core.BlockPos
import net.minecraft.network.FriendlyByteBuf
import net.minecraft.server.*
import net.minecraft.world.MenuProvider
import net.minecraft.world.entity.player.Player
import net.minecraft.world.level.*

class ServerLevel(val server: MinecraftServer) : Level(false) {
	val gameRules = GameRules()
}

class ServerPlayer(level: ServerLevel) : Player(level) {
	@JvmField var gameMode = GameType.SURVIVAL
	val advancements = PlayerAdvancements()
	private var containerCounter = 0

	fun setGameMode(gameMode: GameType) = run { this.gameMode = gameMode }

	fun getServer() = (level() as ServerLevel).server
	/**
	 * Permission is fixed at 0. The game uses the player's operator level.
	 */
	fun createCommandSourceStack() = CommandSourceStack(0)

	fun openMenu(provider: MenuProvider, pos: BlockPos): OptionalInt {
		val menu = provider.createMenu(++containerCounter, inventory, this)
		containerMenu = menu
		val minecraft = Minecraft.getInstance()
		val client = minecraft.player
		// Builds the client menu and screen directly and passes only the position as extra data,
		// instead of sending a packet.
		val clientMenu = menu.type.create(containerCounter, client.inventory, FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos))
		client.containerMenu = clientMenu
		minecraft.setScreen(minecraft.screens[menu.type]!!.create(clientMenu, client.inventory, provider.getDisplayName()))
		return OptionalInt.of(containerCounter)
	}
}
