// Stand-in for the game's FriendlyByteBuf, over a netty buffer.
package net.minecraft.network

import io.netty.buffer.*
import net.minecraft.core.BlockPos

class FriendlyByteBuf(source: ByteBuf) : DuplicatedByteBuf(source) {
	override fun writeInt(value: Int) = apply { super.writeInt(value) }
	override fun writeDouble(value: Double) = apply { super.writeDouble(value) }
	fun writeUtf(value: String) = value.toByteArray().let { writeInt(it.size).writeBytes(it) }
	fun readUtf() = readCharSequence(readInt(), Charsets.UTF_8).toString()
	/**
	 * Writes three ints, where the game packs a BlockPos into one long.
	 */
	fun writeBlockPos(pos: BlockPos) = writeInt(pos.x).writeInt(pos.y).writeInt(pos.z)
	fun readBlockPos() = BlockPos(readInt(), readInt(), readInt())
}
