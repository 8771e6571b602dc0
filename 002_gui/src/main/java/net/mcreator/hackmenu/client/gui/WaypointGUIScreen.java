/*
 * Client-side container screen for a 207x166 waypoint panel with a title label, a text field and
 * nine buttons. Each button sends a WaypointGUIButtonMessage with its index (0 to 8) and the
 * menu's x, y, z to the server, then runs the same handler locally. Each edit of the text field is
 * copied into the menu's shared state through sendMenuStateUpdate. updateMenuState writes text
 * arriving from that state back into the field, and menuStateUpdateActive stops that write from
 * being sent back out. The field is drawn, given keys and kept across resizes by hand, because it
 * is not registered as a renderable widget.
 */
package net.mcreator.hackmenu.client.gui;

import net.mcreator.hackmenu.init.HackmenuModScreens;
import net.mcreator.hackmenu.network.WaypointGUIButtonMessage;
import net.mcreator.hackmenu.world.inventory.WaypointGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import org.lwjgl.glfw.GLFW;

public class WaypointGUIScreen extends AbstractContainerScreen<WaypointGUIMenu> implements HackmenuModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set only during updateMenuState so the text field's responder does not re-send text that
	 * came from the menu state.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox Tpselect;
	private Button button_hacks;
	private Button button_waypoint;
	private Button button_tp1;
	private Button button_tp2;
	private Button button_tp3;
	private Button button_tp4;
	private Button button_reset_waypoints;
	private Button button_pvp;
	private Button button_pve;
	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("hackmenu:textures/screens/waypoint_gui.png");

	public WaypointGUIScreen(WaypointGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 207;
		this.imageHeight = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		// Element type 0 with a String value is the text-field case; a different name or value
		// class is ignored.
		if (elementType == 0 && elementState instanceof String newText) {
			if (name.equals("Tpselect"))
				Tpselect.setValue(newText);
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Drawn here, after the panel and buttons, because init registers the field with addWidget
		// only, so super.render does not draw it.
		Tpselect.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Escape is checked first so it still closes the screen; after that a focused field takes
		// every key, so letters such as the inventory key go into the text instead of being
		// handled by the container screen.
		if (Tpselect.isFocused())
			return Tpselect.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// super.resize runs init again and builds an empty EditBox, so the text is saved first and
		// put back afterwards.
		String TpselectValue = Tpselect.getValue();
		super.resize(minecraft, width, height);
		// setValue fires the responder while the flag is false, so the restored text is also sent
		// to the menu state again.
		Tpselect.setValue(TpselectValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Position is relative to the panel's top-left corner.
		guiGraphics.drawString(this.font, Component.translatable("gui.hackmenu.waypoint_gui.label_hack_menu"), 66, 7, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		this.Tpselect = new EditBox(this.font, this.leftPos + 36, this.topPos + 111, 118, 18, Component.translatable("gui.hackmenu.waypoint_gui.Tpselect"));
		// Raises the limit well above EditBox's default of 32 characters.
		Tpselect.setMaxLength(8192);
		Tpselect.setResponder(content -> {
			if (!menuStateUpdateActive)
				WaypointGUIScreen.this.menu.sendMenuStateUpdate(WaypointGUIScreen.this.entity, 0, "Tpselect", content, false);
		});
		// addWidget gives the field input and focus but not drawing, which render supplies.
		this.addWidget(this.Tpselect);
		this.button_hacks = Button.builder(Component.translatable("gui.hackmenu.waypoint_gui.button_hacks"), e -> {
			ClientPacketDistributor.sendToServer(new WaypointGUIButtonMessage(0, x, y, z));
			WaypointGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + -49, this.topPos + 4, 50, 20).build();
		this.addRenderableWidget(this.button_hacks);
		this.button_waypoint = Button.builder(Component.translatable("gui.hackmenu.waypoint_gui.button_waypoint"), e -> {
			ClientPacketDistributor.sendToServer(new WaypointGUIButtonMessage(1, x, y, z));
			WaypointGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + -64, this.topPos + 31, 65, 20).build();
		this.addRenderableWidget(this.button_waypoint);
		this.button_tp1 = Button.builder(Component.translatable("gui.hackmenu.waypoint_gui.button_tp1"), e -> {
			ClientPacketDistributor.sendToServer(new WaypointGUIButtonMessage(2, x, y, z));
			WaypointGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 11, this.topPos + 29, 40, 20).build();
		this.addRenderableWidget(this.button_tp1);
		this.button_tp2 = Button.builder(Component.translatable("gui.hackmenu.waypoint_gui.button_tp2"), e -> {
			ClientPacketDistributor.sendToServer(new WaypointGUIButtonMessage(3, x, y, z));
			WaypointGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 57, this.topPos + 29, 40, 20).build();
		this.addRenderableWidget(this.button_tp2);
		this.button_tp3 = Button.builder(Component.translatable("gui.hackmenu.waypoint_gui.button_tp3"), e -> {
			ClientPacketDistributor.sendToServer(new WaypointGUIButtonMessage(4, x, y, z));
			WaypointGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 103, this.topPos + 29, 40, 20).build();
		this.addRenderableWidget(this.button_tp3);
		this.button_tp4 = Button.builder(Component.translatable("gui.hackmenu.waypoint_gui.button_tp4"), e -> {
			ClientPacketDistributor.sendToServer(new WaypointGUIButtonMessage(5, x, y, z));
			WaypointGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 149, this.topPos + 29, 40, 20).build();
		this.addRenderableWidget(this.button_tp4);
		this.button_reset_waypoints = Button.builder(Component.translatable("gui.hackmenu.waypoint_gui.button_reset_waypoints"), e -> {
			ClientPacketDistributor.sendToServer(new WaypointGUIButtonMessage(6, x, y, z));
			// The index 6 passed here and to the local handler has to match the numbering
			// WaypointGUIButtonMessage acts on, like every other button's index.
			WaypointGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 46, this.topPos + 132, 100, 20).build();
		this.addRenderableWidget(this.button_reset_waypoints);
		this.button_pvp = Button.builder(Component.translatable("gui.hackmenu.waypoint_gui.button_pvp"), e -> {
			ClientPacketDistributor.sendToServer(new WaypointGUIButtonMessage(7, x, y, z));
			WaypointGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + -41, this.topPos + 54, 40, 20).build();
		this.addRenderableWidget(this.button_pvp);
		this.button_pve = Button.builder(Component.translatable("gui.hackmenu.waypoint_gui.button_pve"), e -> {
			ClientPacketDistributor.sendToServer(new WaypointGUIButtonMessage(8, x, y, z));
			WaypointGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + -41, this.topPos + 79, 40, 20).build();
		this.addRenderableWidget(this.button_pve);
	}
}
