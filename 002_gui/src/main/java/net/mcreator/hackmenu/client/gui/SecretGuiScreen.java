/*
 * Client-side container screen for a 204x167 panel that draws only a background texture and no
 * labels. Four buttons sit to the left of the panel, and one large image button covers nearly all
 * of it. Each click sends a SecretGuiButtonMessage with its index (0 to 4) and the menu's x, y, z
 * to the server, then runs the same handler locally for the client player. updateMenuState has no
 * widget to update, so incoming menu state has no effect here; Escape closes the container through
 * the player.
 */
package net.mcreator.hackmenu.client.gui;

import net.mcreator.hackmenu.init.HackmenuModScreens;
import net.mcreator.hackmenu.network.SecretGuiButtonMessage;
import net.mcreator.hackmenu.world.inventory.SecretGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import org.lwjgl.glfw.GLFW;

public class SecretGuiScreen extends AbstractContainerScreen<SecretGuiMenu> implements HackmenuModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_hacks;
	private Button button_waypoint;
	private Button button_pvp;
	private Button button_pve;
	private ImageButton imagebutton_rdt_20260324_2055148266324365465;
	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("hackmenu:textures/screens/secret_gui.png");

	public SecretGuiScreen(SecretGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Read by AbstractContainerScreen.init to centre the panel, so it must be set before init
		// runs.
		this.imageWidth = 204;
		this.imageHeight = 167;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Nothing is synchronised on this screen; the flag is only set and cleared, keeping the
		// same shape as the other screens.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Drawn at 1:1 because the texture size passed in equals the drawn region.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Going through the player closes the container on both sides, not just this screen.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		
	}

	@Override
	public void init() {
		super.init();
		
		this.button_hacks = Button.builder(Component.translatable("gui.hackmenu.secret_gui.button_hacks"), e -> {
			ClientPacketDistributor.sendToServer(new SecretGuiButtonMessage(0, x, y, z));
			SecretGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + -51, this.topPos + 4, 50, 20).build();
		this.addRenderableWidget(this.button_hacks);
		
		this.button_waypoint = Button.builder(Component.translatable("gui.hackmenu.secret_gui.button_waypoint"), e -> {
			ClientPacketDistributor.sendToServer(new SecretGuiButtonMessage(1, x, y, z));
			SecretGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + -66, this.topPos + 31, 65, 20).build();
		this.addRenderableWidget(this.button_waypoint);
		
		this.button_pvp = Button.builder(Component.translatable("gui.hackmenu.secret_gui.button_pvp"), e -> {
			ClientPacketDistributor.sendToServer(new SecretGuiButtonMessage(2, x, y, z));
			SecretGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + -43, this.topPos + 54, 40, 20).build();
		this.addRenderableWidget(this.button_pvp);
		
		this.button_pve = Button.builder(Component.translatable("gui.hackmenu.secret_gui.button_pve"), e -> {
			ClientPacketDistributor.sendToServer(new SecretGuiButtonMessage(3, x, y, z));
			SecretGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + -43, this.topPos + 79, 40, 20).build();
		this.addRenderableWidget(this.button_pve);
		
		// Placed at (leftPos, topPos - 1) and sized 214x166, so it runs 10 px past the 204-wide
		// panel's right edge and takes a click almost anywhere on the panel.
		this.imagebutton_rdt_20260324_2055148266324365465 = new ImageButton(this.leftPos + 0, this.topPos + -1, 214, 166,
				new WidgetSprites(
						ResourceLocation.parse("hackmenu:textures/screens/rdt_20260324_2055148266324365465088609.png"),
						ResourceLocation.parse("hackmenu:textures/screens/rdt_20260324_2055148266324365465088609.png")),
				e -> {
					ClientPacketDistributor.sendToServer(new SecretGuiButtonMessage(4, x, y, z));
					SecretGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
				}) {

			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the chosen sprite as one whole texture stretched to exactly the widget's
				// width and height.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_rdt_20260324_2055148266324365465);
	}
}
