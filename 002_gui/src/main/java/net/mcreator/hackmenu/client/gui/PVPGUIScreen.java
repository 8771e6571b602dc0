/*
 * Client-side container screen for a PVP panel: it draws a 207x166 background with translated
 * labels and places seven buttons and one slider. Each button click sends a PVPGUIButtonMessage
 * carrying its index and the menu's x, y, z to the server, then runs the same handler at once on
 * the client player. The slider sends a PVPGUISliderMessage on each value change and also copies
 * its value into the menu's shared state. updateMenuState writes values arriving from that state
 * back into the slider, and the menuStateUpdateActive flag keeps that write from being sent back
 * again. Escape closes the container through the player.
 */
package net.mcreator.hackmenu.client.gui;

import net.mcreator.hackmenu.init.HackmenuModScreens;
import net.mcreator.hackmenu.network.PVPGUIButtonMessage;
import net.mcreator.hackmenu.network.PVPGUISliderMessage;
import net.mcreator.hackmenu.world.inventory.PVPGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.gui.widget.ExtendedSlider;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import org.lwjgl.glfw.GLFW;

public class PVPGUIScreen extends AbstractContainerScreen<PVPGUIMenu> implements HackmenuModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState applies an incoming value; widget callbacks check it so a
	 * value that came from the menu state is not pushed back into it.
	 */
	private boolean menuStateUpdateActive = false;
	private Button button_hacks;
	private Button button_waypoint;
	private Button button_pvp;
	private Button button_pve;
	private Button button_empty;
	private Button button_empty1;
	private Button button_empty2;
	private ExtendedSlider PotionGive;
	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("hackmenu:textures/screens/pvpgui.png");

	public PVPGUIScreen(PVPGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set after the super constructor because AbstractContainerScreen centres the panel in
		// init with these sizes, e.g. a 427-wide window gives leftPos = (427 - 207) / 2 = 110.
		this.imageWidth = 207;
		this.imageHeight = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		// Only a numeric state of element type 2 named "PotionGive" is applied, which matches the
		// type and name the slider sends; any other type, name or value class is ignored.
		if (elementType == 2 && elementState instanceof Number number && name.equals("PotionGive")) {
			PotionGive.setValue(number.doubleValue());
		}
		// Cleared in the same call, so the flag covers only the synchronous setValue above.
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Source size equals the drawn size, so the whole texture is drawn once at 1:1 with no
		// scaling or tiling.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Closing through the player closes the container on both sides, not only the screen.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
		// A left-button drag goes straight to the focused widget, whatever the pointer position,
		// so a grabbed slider keeps tracking the mouse; any other drag uses the default handling.
		return this.getFocused() != null && this.isDragging() && button == 0 ? this.getFocused().mouseDragged(mouseX, mouseY, button, dragX, dragY) : super.mouseDragged(mouseX, mouseY, button, dragX, dragY);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel's top-left corner, since the container screen
		// draws labels already offset by leftPos and topPos; every label uses the same colour with
		// no shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.hackmenu.pvpgui.label_pvp_menu"), 76, 6, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.hackmenu.pvpgui.label_armor"), 86, 31, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.hackmenu.pvpgui.label_sword"), 129, 59, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.hackmenu.pvpgui.label_potion_effects"), 71, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.hackmenu.pvpgui.label_mega_totem"), 104, 109, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Index 0 identifies this button in both the network message and the local handler, so the
		// indices here must stay in step with the numbering PVPGUIButtonMessage acts on.
		this.button_hacks = Button.builder(Component.translatable("gui.hackmenu.pvpgui.button_hacks"), e -> {
			ClientPacketDistributor.sendToServer(new PVPGUIButtonMessage(0, x, y, z));
			PVPGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + -49, this.topPos + 4, 50, 20).build();
		this.addRenderableWidget(this.button_hacks);
		this.button_waypoint = Button.builder(Component.translatable("gui.hackmenu.pvpgui.button_waypoint"), e -> {
			ClientPacketDistributor.sendToServer(new PVPGUIButtonMessage(1, x, y, z));
			PVPGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + -64, this.topPos + 31, 65, 20).build();
		this.addRenderableWidget(this.button_waypoint);
		this.button_pvp = Button.builder(Component.translatable("gui.hackmenu.pvpgui.button_pvp"), e -> {
			ClientPacketDistributor.sendToServer(new PVPGUIButtonMessage(2, x, y, z));
			PVPGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + -41, this.topPos + 54, 40, 20).build();
		this.addRenderableWidget(this.button_pvp);
		this.button_pve = Button.builder(Component.translatable("gui.hackmenu.pvpgui.button_pve"), e -> {
			ClientPacketDistributor.sendToServer(new PVPGUIButtonMessage(3, x, y, z));
			PVPGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + -41, this.topPos + 79, 40, 20).build();
		this.addRenderableWidget(this.button_pve);
		this.button_empty = Button.builder(Component.translatable("gui.hackmenu.pvpgui.button_empty"), e -> {
			ClientPacketDistributor.sendToServer(new PVPGUIButtonMessage(4, x, y, z));
			PVPGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 169, this.topPos + 26, 25, 20).build();
		this.addRenderableWidget(this.button_empty);
		this.button_empty1 = Button.builder(Component.translatable("gui.hackmenu.pvpgui.button_empty1"), e -> {
			ClientPacketDistributor.sendToServer(new PVPGUIButtonMessage(5, x, y, z));
			PVPGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 169, this.topPos + 54, 25, 20).build();
		this.addRenderableWidget(this.button_empty1);
		this.button_empty2 = Button.builder(Component.translatable("gui.hackmenu.pvpgui.button_empty2"), e -> {
			ClientPacketDistributor.sendToServer(new PVPGUIButtonMessage(6, x, y, z));
			PVPGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 169, this.topPos + 104, 25, 20).build();
		this.addRenderableWidget(this.button_empty2);
		// Arguments give a range of 0 to 1, a start value of 0, a step of 1 and no decimals, so
		// the slider can only sit at 0 or 1, and the value text is drawn on it.
		this.PotionGive = new ExtendedSlider(this.leftPos + 159, this.topPos + 81, 40, 20, Component.translatable("gui.hackmenu.pvpgui.PotionGive_prefix"), Component.translatable("gui.hackmenu.pvpgui.PotionGive_suffix"), 0, 1, 0, 1, 0, true) {
			@Override
			protected void applyValue() {
				if (!menuStateUpdateActive)
					PVPGUIScreen.this.menu.sendMenuStateUpdate(PVPGUIScreen.this.entity, 2, "PotionGive", getValue(), false);
				// This message and the local handler run on every change, including one caused by
				// updateMenuState, because the flag guards only the state update above.
				ClientPacketDistributor.sendToServer(new PVPGUISliderMessage(0, x, y, z, getValue()));
				PVPGUISliderMessage.handleSliderAction(entity, 0, x, y, z, getValue());
			}
		};
		this.addRenderableWidget(this.PotionGive);
		// init runs again after a resize and builds a fresh slider at 0, so this call pushes that
		// starting value into the menu state each time.
		if (!menuStateUpdateActive)
			this.menu.sendMenuStateUpdate(entity, 2, "PotionGive", this.PotionGive.getValue(), false);
	}
}
