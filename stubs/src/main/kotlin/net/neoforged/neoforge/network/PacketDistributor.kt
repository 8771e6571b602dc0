// Stand-ins for NeoForge's PacketDistributor and IContainerFactory.
package net.neoforged.neoforge.network

import net.minecraft.client.Minecraft
import net.minecraft.network.FriendlyByteBuf
import net.minecraft.network.protocol.common.custom.CustomPacketPayload
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.entity.player.Inventory
import net.neoforged.neoforge.network.registration.PayloadRegistrar

object PacketDistributor {
	/**
	 * The player argument is ignored. The payload always reaches the one client player, at once.
	 */
	@JvmStatic
	fun sendToPlayer(player: ServerPlayer, payload: CustomPacketPayload) = PayloadRegistrar.send(payload, Minecraft.getInstance().player, "client")
}

fun interface IContainerFactory<T> {
	fun create(windowId: Int, inv: Inventory, data: FriendlyByteBuf): T
}
