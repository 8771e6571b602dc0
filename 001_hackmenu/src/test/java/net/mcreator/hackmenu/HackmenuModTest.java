/*
 * Drives a scripted game through text commands (key, click, type, press, open, resize, shot) that
 * pass through the real key bindings, screens, payloads and procedures. Assertions then check both
 * the server player and the client player. Each test starts from a fresh Minecraft.start(), so
 * state never carries over between tests. Click coordinates are screen pixels, offset from the
 * GUI's corner.
 */
package net.mcreator.hackmenu;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.mcreator.hackmenu.client.gui.*;
import net.mcreator.hackmenu.init.HackmenuModMenus;
import net.mcreator.hackmenu.network.HackmenuModVariables;
import net.mcreator.hackmenu.world.inventory.HackGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import org.junit.jupiter.api.*;

// Plays the stand-in game as a player would; on its 427x240 screen a 207x166 GUI's corner is at 110, 37.
class HackmenuModTest {
	Minecraft mc;
	ServerPlayer player;

	@BeforeEach
	void start() {
		mc = Minecraft.start();
		player = mc.server.player;
	}

	/**
	 * Lines run in order, and each one relies on the screen and menu state left by the lines
	 * before it.
	 */
	void run(String... lines) {
		for (String line : lines)
			mc.run(line);
	}

	Object state(Player side, int type, String name) {
		// This reads through the player's current mod menu with a null default, so a key never
		// written shows up as null instead of a default value.
		return ((HackmenuModMenus.MenuAccessor) side.containerMenu).getMenuState(type, name, null);
	}

	@Test
	void openKeyShowsTheHackGuiAndEscapeClosesIt() throws Exception {
		run("key key.hackmenu.open_hack_menu", "shot target/hack_gui.png");
		assertInstanceOf(HackGuiScreen.class, mc.screen);
		assertInstanceOf(HackGuiMenu.class, player.containerMenu);
		assertEquals("Hack Menu", Component.translatable("gui.hackmenu.hack_gui.label_hack_menu").getString());
		// A second press of H while the screen is open sends nothing, since ID 0 acts only with no
		// screen. Key 256 is GLFW's Escape, which closes the menu on both sides.
		run("key key.hackmenu.open_hack_menu", "press 256");
		assertNull(mc.screen);
		assertNull(player.containerMenu);
		assertNull(mc.player.containerMenu);
		// Confirms the mixin config lists CameraAccessor under its client mixins.
		assertTrue(new String(getClass().getResourceAsStream("/hackmenu.mixins.json").readAllBytes()).contains("\"client\": [\"CameraAccessor\"]"));
	}

	@Test
	void menuStateGoesBothWays() {
		// The type and click steps change the checkbox and the gamemode slider on the client; the
		// assertions show those values reached the server's map.
		run("key key.hackmenu.open_hack_menu", "click 160 165", "type say", "click 200 115", "click 219 70");
		assertEquals(true, state(player, 1, "nightvision"));
		assertEquals(2.0, state(player, 2, "gamemode"));
		// At 500x300 the 207x166 GUI's corner moves to 146, 67, so the text box is clicked at 200
		// 195 instead of 160 165 (the same offset of 50-54, 128).
		run("resize 500 300", "click 200 195", "type !");
		assertEquals("say!", state(player, 0, "HackTextInput"));
		((HackmenuModMenus.MenuAccessor) player.containerMenu).sendMenuStateUpdate(player, 0, "HackTextInput", "x", true);
		run("type y");
		assertEquals("xy", state(player, 0, "HackTextInput"));
	}

	@Test
	void hackGuiActions() {
		// The gamemode buttons and fall-damage checkbox are checked on the server player and the
		// server level.
		run("key key.hackmenu.open_hack_menu", "click 203 70");
		assertEquals(GameType.CREATIVE, player.gameMode);
		run("click 219 70");
		assertEquals(GameType.SPECTATOR, player.gameMode);
		run("click 187 70", "click 219 90", "click 187 90");
		assertEquals(GameType.SURVIVAL, player.gameMode);
		assertFalse(mc.server.level.getGameRules().getRule(GameRules.RULE_FALL_DAMAGE).get());
		run("click 219 90");
		assertTrue(mc.server.level.getGameRules().getRule(GameRules.RULE_FALL_DAMAGE).get());
		run("click 200 185", "click 200 115", "click 160 165", "type /time set day", "click 200 185", "click 290 70");
		// The recorded "(level 4)" shows the command ran with the raised permission from
		// SubmitCommandProcedure.
		assertEquals(List.of("time set day (level 4)"), mc.server.getCommands().run);
		assertEquals("[night_vision]", player.effects.keySet().toString());
		// Five items: the four armor pieces and the sword from Hack GUI button 1.
		assertEquals(5, player.getInventory().items.size());
		run("click 200 115", "click 200 185");
		assertTrue(player.effects.isEmpty() && mc.player.getInventory().items.isEmpty());
	}

	@Test
	void pvpGuiAndTabs() {
		// The clicks give armor, a sword and a totem and switch the potion slider on; a later
		// click at 273 128 switches it off.
		run("open hackmenu:pvpgui", "click 290 70", "click 290 100", "click 290 150", "click 305 128");
		assertEquals("[netherite_helmet, netherite_chestplate, netherite_leggings, netherite_boots, netherite_sword, totem_of_undying]", player.getInventory().items.toString());
		assertEquals("[strength, speed, regeneration]", player.effects.keySet().toString());
		run("click 273 128");
		assertTrue(player.effects.isEmpty());
		run("click 80 78");
		assertInstanceOf(WaypointGUIScreen.class, mc.screen);
		run("click 80 125");
		assertInstanceOf(SecretGuiScreen.class, mc.screen);
		run("click 80 100");
		assertInstanceOf(PVPGUIScreen.class, mc.screen);
		run("click 80 50");
		// Reopening the Hack tab carries the block position sent by the tab button into the new
		// menu.
		assertEquals(64, ((HackGuiMenu) player.containerMenu).y);
	}

	@Test
	void waypoints() {
		// Slot 2 with an empty box reports it as unset. "10 70" is only two numbers and gets the
		// hint, and the box keeps that text. Typing " -5.5" completes it, so slot 2 is saved.
		run("open hackmenu:waypoint_gui", "click 180 75", "click 150 157", "type 10 70", "click 180 75", "click 150 157", "type  -5.5", "click 180 75");
		// "1 2 3" saves slot 1. With the box then empty, slot 2 teleports the player to z -5.5.
		// Reset clears everything, so slot 1 is reported as unset.
		run("click 150 157", "type 1 2 3", "click 130 75", "click 180 75", "click 200 178", "click 130 75");
		assertEquals(List.of("Waypoint 2 is not set", "Type x y z to set a waypoint", "Waypoint 2 set", "Waypoint 1 set", "Waypoint 1 is not set"), player.messages);
		assertEquals(-5.5, player.getZ());
		// The reset reached the client through the dirty flag and the tick sync.
		assertEquals("[, , , ]", List.of(mc.player.getData(HackmenuModVariables.PLAYER_VARIABLES).waypoints).toString());
	}

	@Test
	void jumpKeysNeedTheSecretAdvancement() {
		// The first jump-up press comes before the secret GUI's advancement button and adds no
		// message. After Escape, the presses go up, up, down, giving 0.1, 0.2 and 0.1.
		run("key key.hackmenu.jump_up", "open hackmenu:secret_gui", "click 200 100", "press 256", "key key.hackmenu.jump_up", "key key.hackmenu.jump_up", "key key.hackmenu.jump_down");
		assertEquals(List.of("jump now at: 0.1", "jump now at: 0.2", "jump now at: 0.1"), player.messages);
		assertEquals(0.1, mc.player.getData(HackmenuModVariables.PLAYER_VARIABLES).jump, 1e-9);
	}
}
