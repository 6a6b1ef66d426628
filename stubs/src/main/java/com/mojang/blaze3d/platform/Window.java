// Stand-in for Minecraft's Window: its size only.
package com.mojang.blaze3d.platform;

public record Window(int getWidth, int getHeight) {
}
