// Stand-ins for the game's commands: none runs; each is printed and kept.
package net.minecraft.commands

data class CommandSourceStack(val permission: Int) {
	fun withPermission(permission: Int) = copy(permission = permission)
}

class Commands {
	@JvmField val run = ArrayList<String>()

	fun performPrefixedCommand(source: CommandSourceStack, command: String) {
		run.add("${command.removePrefix("/")} (level ${source.permission})")
		println("[command] ${run.last()}")
	}
}
