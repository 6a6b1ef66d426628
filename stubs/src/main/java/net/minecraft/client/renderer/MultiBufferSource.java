// Stand-in for Minecraft's MultiBufferSource: renders nothing.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
    class BufferSource implements MultiBufferSource {
        public void endBatch() { }
    }
}
