// Stand-in for Minecraft's ResourceProvider.
package net.minecraft.server.packs.resources;

import java.io.*;

import net.minecraft.resources.ResourceLocation;

public interface ResourceProvider {
    java.util.Optional<Resource> getResource(ResourceLocation location);

    default InputStream open(ResourceLocation location) throws IOException {
        return getResource(location).orElseThrow(() -> new FileNotFoundException(location.toString())).open();
    }
}
