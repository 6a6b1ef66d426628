// Stand-in for Minecraft's Font, as an AWT font.
package net.minecraft.client.gui;

public class Font {
    public final int lineHeight = 9;
    final java.awt.Font awtFont = new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.PLAIN, 8);

    public int width(String text) { return (int) Math.ceil(awtFont.getStringBounds(text, new java.awt.font.FontRenderContext(null, false, false)).getWidth()); }
}
