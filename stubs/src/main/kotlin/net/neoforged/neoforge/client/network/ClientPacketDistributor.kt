// Stand-in for NeoForge's ClientPacketDistributor.
package net.neoforged.neoforge.client.network

import net.minecraft.client.Minecraft
import net.minecraft.network.protocol.common.custom.CustomPacketPayload
import net.neoforged.neoforge.network.registration.PayloadRegistrar

object ClientPacketDistributor {
	/**
	 * Handles the payload at once within this call, unlike a real network send.
	 */
	@JvmStatic
	fun sendToServer(payload: CustomPacketPayload) = PayloadRegistrar.send(payload, Minecraft.getInstance().server.player, "server")
}
