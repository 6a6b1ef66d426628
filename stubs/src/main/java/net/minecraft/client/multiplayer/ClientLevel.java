// Stand-in for Minecraft's ClientLevel: a client-side level whose time the server sets.
package net.minecraft.client.multiplayer;

public class ClientLevel extends net.minecraft.world.level.Level {
    public ClientLevel() { super(true, 15); }

    public void setGameTime(long time) { gameTime = time; }
}
