// Stand-in for Minecraft's GuiGraphics: paints fills, gradients and text onto a BufferedImage. The constructor is simpler than the real one.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.image.BufferedImage;

import com.mojang.blaze3d.vertex.PoseStack;

import org.joml.Matrix4f;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    private final BufferedImage image;
    private final PoseStack pose = new PoseStack();

    public GuiGraphics(BufferedImage image) {
        this.image = image;
    }

    public int guiWidth() { return image.getWidth(); }
    public int guiHeight() { return image.getHeight(); }
    public PoseStack pose() { return pose; }

    /** The game draws batched GUI content here; this one paints at once. */
    public void flush() {
    }

    private Graphics2D graphics(Paint paint) {
        Graphics2D graphics = image.createGraphics();
        Matrix4f matrix = pose.last().pose();
        graphics.translate(matrix.m30(), matrix.m31());
        graphics.setPaint(paint);
        return graphics;
    }

    public void fill(int minX, int minY, int maxX, int maxY, int color) {
        fillGradient(minX, minY, maxX, maxY, color, color);
    }

    public void fillGradient(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
        int minY = Math.min(y1, y2), maxY = Math.max(y1, y2);
        Graphics2D graphics = graphics(new GradientPaint(0, minY, new Color(colorFrom, true), 0, maxY, new Color(colorTo, true)));
        graphics.fillRect(Math.min(x1, x2), minY, Math.abs(x2 - x1), maxY - minY);
        graphics.dispose();
    }

    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        Graphics2D graphics = graphics(new Color(color, true));
        graphics.setFont(font.awtFont);
        graphics.drawString(text, x, y + font.lineHeight - 2);
        graphics.dispose();
        return x + font.width(text);
    }

    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        return drawString(font, text.getString(), x, y, color, dropShadow);
    }
}
