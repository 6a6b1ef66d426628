// Stand-in for NeoForge's Dist: only the members this mod uses.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
