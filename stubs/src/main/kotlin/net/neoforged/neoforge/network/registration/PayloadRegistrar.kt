// Stand-in for NeoForge's PayloadRegistrar; send() encodes, decodes and handles a payload.
package net.neoforged.neoforge.network.registration

import io.netty.buffer.Unpooled
import java.util.function.BiConsumer
import net.minecraft.network.FriendlyByteBuf
import net.minecraft.network.codec.StreamCodec
import net.minecraft.network.protocol.common.custom.CustomPacketPayload
import net.minecraft.world.entity.player.Player
import net.neoforged.neoforge.network.handling.IPayloadContext

class PayloadRegistrar {
	fun <T : CustomPacketPayload> playToServer(type: CustomPacketPayload.Type<T>, codec: StreamCodec<in FriendlyByteBuf, T>, handler: BiConsumer<T, IPayloadContext>) {
		PAYLOADS["${type}server"] = codec to handler
	}

	fun <T : CustomPacketPayload> playToClient(type: CustomPacketPayload.Type<T>, codec: StreamCodec<in FriendlyByteBuf, T>, handler: BiConsumer<T, IPayloadContext>) {
		PAYLOADS["${type}client"] = codec to handler
	}

	fun <T : CustomPacketPayload> playBidirectional(type: CustomPacketPayload.Type<T>, codec: StreamCodec<in FriendlyByteBuf, T>, handler: BiConsumer<T, IPayloadContext>) {
		playToServer(type, codec, handler)
		playToClient(type, codec, handler)
	}

	companion object {
		private val PAYLOADS = HashMap<String, Pair<Any, Any>>()

		fun send(payload: CustomPacketPayload, receiver: Player, side: String) {
			// Encodes, decodes and handles the payload within this call. NeoForge sends it over
			// the connection and, by default, runs the handler later on the main thread.
			val (codec, handler) = PAYLOADS["${payload.type()}$side"] ?: error("No payload ${payload.type()} goes to the $side")
			val buffer = FriendlyByteBuf(Unpooled.buffer())
			(codec as StreamCodec<FriendlyByteBuf, Any>).encode(buffer, payload)
			(handler as BiConsumer<Any, IPayloadContext>).accept(codec.decode(buffer), IPayloadContext { receiver })
		}
	}
}
