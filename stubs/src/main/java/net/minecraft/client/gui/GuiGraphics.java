// Stand-in for Minecraft's GuiGraphics: paints onto a BufferedImage.
package net.minecraft.client.gui;

import java.awt.*;
import java.awt.image.BufferedImage;

import com.mojang.blaze3d.vertex.PoseStack;

public class GuiGraphics {
    private final BufferedImage image;
    private final PoseStack pose = new PoseStack();

    public GuiGraphics(BufferedImage image) { this.image = image; }

    public int guiWidth() { return image.getWidth(); }
    public int guiHeight() { return image.getHeight(); }
    public PoseStack pose() { return pose; }
    public void flush() { }
    public void fill(int minX, int minY, int maxX, int maxY, int color) { fillGradient(minX, minY, maxX, maxY, color, color); }
    public int drawString(Font font, net.minecraft.network.chat.Component text, int x, int y, int color, boolean dropShadow) { return drawString(font, text.getString(), x, y, color, dropShadow); }

    private Graphics2D graphics(Paint paint) {
        Graphics2D graphics = image.createGraphics();
        // Only the pose's translation is applied; Minecraft also applies scale and rotation.
        graphics.translate(pose.last().pose().m30(), pose.last().pose().m31());
        graphics.setPaint(paint);
        return graphics;
    }

    public void fillGradient(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
        int minY = Math.min(y1, y2), maxY = Math.max(y1, y2);
        graphics(new GradientPaint(0, minY, new Color(colorFrom, true), 0, maxY, new Color(colorTo, true))).fillRect(Math.min(x1, x2), minY, Math.abs(x2 - x1), maxY - minY);
    }

    /**
     * dropShadow is ignored here; Minecraft draws a shadow when it is true.
     */
    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        Graphics2D graphics = graphics(new Color(color, true));
        graphics.setFont(font.awtFont);
        graphics.drawString(text, x, y + font.lineHeight - 2);
        return x + font.width(text);
    }
}
