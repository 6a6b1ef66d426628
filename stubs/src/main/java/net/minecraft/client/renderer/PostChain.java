// Stand-in for Minecraft's PostChain: reads its JSON; renders nothing.
package net.minecraft.client.renderer;

import java.io.*;

import com.google.gson.*;

public class PostChain implements AutoCloseable {
    public PostChain(net.minecraft.client.renderer.texture.TextureManager textureManager, net.minecraft.server.packs.resources.ResourceProvider resourceProvider, com.mojang.blaze3d.pipeline.RenderTarget screenTarget, net.minecraft.resources.ResourceLocation name) throws IOException, JsonSyntaxException {
        try (Reader reader = new InputStreamReader(resourceProvider.open(name), java.nio.charset.StandardCharsets.UTF_8)) {
            // Only checks passes is non-empty; no shaders built.
            if (JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("passes").isEmpty()) throw new JsonSyntaxException(name + " has no passes");
        }
    }

    public void resize(int width, int height) { }
    public void setUniform(String name, float value) { }
    /**
     * Empty; Minecraft runs the shader passes here.
     */
    public void process(float partialTicks) { }
    @Override public void close() { }
}
