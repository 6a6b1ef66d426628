// Stand-in for NeoForge's ClientTickEvent.
package net.neoforged.neoforge.client.event;

/**
 * Unlike NeoForge, this stub has no Pre subclass.
 */
public abstract class ClientTickEvent extends net.neoforged.bus.api.Event {
    public static class Post extends ClientTickEvent { }
}
