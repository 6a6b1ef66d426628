// Stand-in for Minecraft's PostChain: reads and parses its JSON through the resource provider, and renders nothing.
package net.minecraft.client.renderer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.mojang.blaze3d.pipeline.RenderTarget;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;

public class PostChain implements AutoCloseable {
    public PostChain(TextureManager textureManager, ResourceProvider resourceProvider, RenderTarget screenTarget, ResourceLocation name) throws IOException, JsonSyntaxException {
        try (Reader reader = new InputStreamReader(resourceProvider.open(name), StandardCharsets.UTF_8)) {
            if (JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("passes").isEmpty()) throw new JsonSyntaxException(name + " has no passes");
        }
    }

    public void resize(int width, int height) {
    }

    public void setUniform(String name, float value) {
    }

    public void process(float partialTicks) {
    }

    @Override
    public void close() {
    }
}
