// Stand-in for Minecraft's Component: text, or a translation key shown as the key (no language is loaded).
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static Component literal(String text) {
        return () -> text;
    }

    static Component translatable(String key) {
        return () -> key;
    }
}
