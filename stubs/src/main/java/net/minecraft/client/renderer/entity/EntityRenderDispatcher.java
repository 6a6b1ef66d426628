// Stand-in for Minecraft's EntityRenderDispatcher: renders nothing.
package net.minecraft.client.renderer.entity;

public class EntityRenderDispatcher {
    /**
     * Draws nothing, unlike Minecraft, which renders the entity.
     */
    public <E extends net.minecraft.world.entity.Entity> void render(E entity, double x, double y, double z, float rotationYaw, float partialTicks, com.mojang.blaze3d.vertex.PoseStack poseStack, net.minecraft.client.renderer.MultiBufferSource buffer, int packedLight) { }
}
