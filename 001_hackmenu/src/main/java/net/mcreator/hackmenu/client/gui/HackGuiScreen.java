/*
 * Client-side container screen that draws a textured panel holding a text field, a checkbox, two
 * buttons and two stepped sliders, all placed relative to the panel's top-left corner. Each widget
 * change is reported to the menu through sendMenuStateUpdate, keyed by an element type (0 text, 1
 * boolean, 2 number) and a name. updateMenuState applies values in the other direction, and the
 * menuStateUpdateActive flag keeps those applied values from being sent back. Buttons and sliders
 * also send a network message carrying the stored coordinates and run the same handler locally.
 * The widgets exist only after init has run.
 */
package net.mcreator.hackmenu.client.gui;

import net.mcreator.hackmenu.init.HackmenuModScreens;
import net.mcreator.hackmenu.network.HackGuiButtonMessage;
import net.mcreator.hackmenu.network.HackGuiSliderMessage;
import net.mcreator.hackmenu.world.inventory.HackGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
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

public class HackGuiScreen extends AbstractContainerScreen<HackGuiMenu> implements HackmenuModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is applying a value, so widget callbacks fired by setValue
	 * or onPress do not report that same value back to the menu.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox HackTextInput;
	private Checkbox nightvision;
	private Button button_submit;
	private Button button_empty;
	private ExtendedSlider gamemode;
	private ExtendedSlider falldamagecheck;
	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("hackmenu:textures/screens/hack_gui.png");

	public HackGuiScreen(HackGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// blit uses these both as the drawn size and as the texture size, so the 207x166 texture
		// is drawn at one-to-one scale.
		this.imageWidth = 207;
		this.imageHeight = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("HackTextInput"))
				HackTextInput.setValue(stringState);
		}
		if (elementType == 1 && elementState instanceof Boolean logicState) {
			// The checkbox is toggled with onPress, so it is pressed only when its current state
			// differs; pressing when equal would flip it to the wrong value.
			if (name.equals("nightvision") && nightvision.selected() != logicState) {
				nightvision.onPress();
			}
		}
		// Any Number is accepted, so an Integer or a Double both set the slider through
		// doubleValue.
		if (elementType == 2 && elementState instanceof Number n) {
			if (name.equals("gamemode"))
				gamemode.setValue(n.doubleValue());
			else if (name.equals("falldamagecheck"))
				falldamagecheck.setValue(n.doubleValue());
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The edit box was added with addWidget, not addRenderableWidget, so super.render does not
		// draw it and it has to be drawn here.
		HackTextInput.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0.0F, 0.0F, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container through the player rather than only the screen.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the text field has focus, every key goes to it and its result is returned, so keys
		// the base screen would act on, such as the inventory key, are typed instead.
		if (HackTextInput.isFocused())
			return HackTextInput.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
		// Left-button drags go to the focused widget, so a slider keeps following the mouse after
		// the cursor leaves its bounds.
		return (getFocused() != null && isDragging() && button == 0) ? getFocused().mouseDragged(mouseX, mouseY, button, dragX, dragY) : super.mouseDragged(mouseX, mouseY, button, dragX, dragY);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// resize reruns init, which builds a new empty edit box; the text is saved first and
		// restored afterwards, and restoring fires the responder again.
		String HackTextInputValue = HackTextInput.getValue();
		super.resize(minecraft, width, height);
		HackTextInput.setValue(HackTextInputValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel corner; the negative int is a packed ARGB
		// colour and false turns off the text shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.hackmenu.hack_gui.label_hack_menu"), 76, 7, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.hackmenu.hack_gui.label_night_vision"), 6, 74, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.hackmenu.hack_gui.label_gamemode"), 8, 28, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.hackmenu.hack_gui.label_falldamage"), 7, 50, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.hackmenu.hack_gui.label_commands"), 82, 104, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.hackmenu.hack_gui.label_op_gear"), 116, 29, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// leftPos and topPos are computed in super.init, so the widgets must be built after it;
		// 8192 raises the edit box's default length limit.
		HackTextInput = new EditBox(this.font, this.leftPos + 44, this.topPos + 119, 118, 18, Component.translatable("gui.hackmenu.hack_gui.HackTextInput"));
		HackTextInput.setMaxLength(8192);
		// The responder fires on every change, including setValue from updateMenuState, hence the
		// guard.
		HackTextInput.setResponder(content -> {
			if (!menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(this.entity, 0, "HackTextInput", content, false);
		});
		this.addWidget(this.HackTextInput);
		// Button 0 sends its message to the server and also calls the handler on the client, so
		// both sides react to one press.
		button_submit = Button.builder(Component.translatable("gui.hackmenu.hack_gui.button_submit"), e -> {
			ClientPacketDistributor.sendToServer(new HackGuiButtonMessage(0, x, y, z));
			HackGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 76, this.topPos + 140, 55, 20).build();
		this.addRenderableWidget(this.button_submit);
		button_empty = Button.builder(Component.translatable("gui.hackmenu.hack_gui.button_empty"), e -> {
			ClientPacketDistributor.sendToServer(new HackGuiButtonMessage(1, x, y, z));
			HackGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 168, this.topPos + 27, 25, 20).build();
		this.addRenderableWidget(this.button_empty);
		nightvision = Checkbox.builder(Component.translatable("gui.hackmenu.hack_gui.nightvision"), this.font).pos(this.leftPos + 83, this.topPos + 70)

				.onValueChange((onValueChange, value) -> {
					if (!menuStateUpdateActive)
						this.menu.sendMenuStateUpdate(this.entity, 1, "nightvision", value, false);
				}).build();
		this.addRenderableWidget(nightvision);
		// The range is 0 to 2 with a step of 1 and precision 0, so only 0, 1 and 2 occur;
		// GamemodechangerProcedure maps these to survival, creative and spectator.
		gamemode = new ExtendedSlider(this.leftPos + 73, this.topPos + 24, 40, 20, Component.translatable("gui.hackmenu.hack_gui.gamemode_prefix"), Component.translatable("gui.hackmenu.hack_gui.gamemode_suffix"), 0, 2, 0, 1, 0, true) {
			@Override
			protected void applyValue() {
				if (!menuStateUpdateActive)
					menu.sendMenuStateUpdate(entity, 2, "gamemode", this.getValue(), false);
				ClientPacketDistributor.sendToServer(new HackGuiSliderMessage(0, x, y, z, this.getValue()));
				HackGuiSliderMessage.handleSliderAction(entity, 0, x, y, z, this.getValue());
			}
		};
		this.addRenderableWidget(gamemode);
		// Pushes the starting value 0 so that the menu state holds a gamemode entry before the
		// slider is ever moved.
		if (!menuStateUpdateActive)
			menu.sendMenuStateUpdate(this.entity, 2, "gamemode", gamemode.getValue(), false);
		// The range is 0 to 1 with a step of 1, so this slider works as a two-position switch that
		// reports as slider 1.
		falldamagecheck = new ExtendedSlider(this.leftPos + 73, this.topPos + 46, 40, 20, Component.translatable("gui.hackmenu.hack_gui.falldamagecheck_prefix"), Component.translatable("gui.hackmenu.hack_gui.falldamagecheck_suffix"), 0, 1, 0, 1, 0, true) {
			@Override
			protected void applyValue() {
				if (!menuStateUpdateActive)
					menu.sendMenuStateUpdate(entity, 2, "falldamagecheck", this.getValue(), false);
				ClientPacketDistributor.sendToServer(new HackGuiSliderMessage(1, x, y, z, this.getValue()));
				HackGuiSliderMessage.handleSliderAction(entity, 1, x, y, z, this.getValue());
			}
		};
		this.addRenderableWidget(falldamagecheck);
		if (!menuStateUpdateActive)
			menu.sendMenuStateUpdate(this.entity, 2, "falldamagecheck", falldamagecheck.getValue(), false);
	}
}
