// Stand-in for Minecraft's Abilities: only the member this mod reads.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean instabuild;
}
