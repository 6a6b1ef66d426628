// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    protected Font font;
    public int width, height;

    protected Screen(Component title) { this.title = title; }

    protected void init() { }
    /**
     * Draws only the background; Minecraft's Screen also renders its widgets.
     */
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { renderBackground(guiGraphics, mouseX, mouseY, partialTick); }
    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { }

    public final void init(net.minecraft.client.Minecraft minecraft, int width, int height) {
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        init();
    }
}
