/*
 * Declares three client key bindings (H, Up and Down), registers them when
 * RegisterKeyMappingsEvent fires, and turns state changes into a KeyMappingMessage. The message
 * carries the binding's ID, and KeyMappingMessage.pressAction switches on that ID on the server.
 * The IDs 0, 1 and 2 given here must stay in step with the branches of that method.
 */
package net.mcreator.hackmenu.init;

import net.mcreator.hackmenu.network.KeyMappingMessage;
import net.minecraft.client.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(Dist.CLIENT)
public class HackmenuModKeyMappings {
	public static final KeyMapping OPEN_HACK_MENU = key("key.hackmenu.open_hack_menu", GLFW.GLFW_KEY_H, 0);
	public static final KeyMapping JUMP_UP = key("key.hackmenu.jump_up", GLFW.GLFW_KEY_UP, 1);
	public static final KeyMapping JUMP_DOWN = key("key.hackmenu.jump_down", GLFW.GLFW_KEY_DOWN, 2);

	// The open key acts when pressed with no screen open, the jump keys when released.
	private static KeyMapping key(String name, int keyCode, int keyID) {
		return new KeyMapping(name, keyCode, "key.categories.misc") {
			private boolean isDownOld = false;

			@Override
			public void setDown(boolean isDown) {
				super.setDown(isDown);
				// isDownOld filters out repeated setDown calls that report the same state, so
				// holding H sends one packet rather than one per call; with a screen open, H sends
				// nothing.
				if (isDownOld != isDown && (keyID == 0 ? isDown && Minecraft.getInstance().screen == null : !isDown))
					ClientPacketDistributor.sendToServer(new KeyMappingMessage(keyID));
				isDownOld = isDown;
			}
		};
	}

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(OPEN_HACK_MENU);
		event.register(JUMP_UP);
		event.register(JUMP_DOWN);
	}
}
