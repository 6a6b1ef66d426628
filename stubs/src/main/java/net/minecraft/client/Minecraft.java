// Stand-in for the Minecraft client.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.server.packs.resources.*;

public class Minecraft {
    private static Minecraft instance;
    public net.minecraft.client.player.LocalPlayer player;
    public net.minecraft.client.multiplayer.ClientLevel level;
    public final Options options = new Options();
    public final Font font = new Font();
    private final Window window;
    private final TextureManager textureManager = new TextureManager();
    private final RenderTarget mainRenderTarget = new RenderTarget();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    /**
     * Looks only on the classpath under assets/<namespace>/<path>; Minecraft's manager searches
     * the loaded resource packs.
     */
    private final ResourceManager resourceManager = location -> java.util.Optional.ofNullable(
        Minecraft.class.getClassLoader().getResource("assets/" + location.getNamespace() + "/" + location.getPath())).map(Resource::new);

    public Minecraft(Window window) { this.window = window; instance = this; }

    public static Minecraft getInstance() { return instance; }
    public Window getWindow() { return window; }
    public TextureManager getTextureManager() { return textureManager; }
    public ResourceManager getResourceManager() { return resourceManager; }
    public RenderTarget getMainRenderTarget() { return mainRenderTarget; }
    public RenderBuffers renderBuffers() { return renderBuffers; }
    public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
}
