// Stand-in for Minecraft's ClientLevel: a client-side level whose time the server sets. The constructor is simpler than the real one.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() {
        super(true, 15);
    }

    public void setGameTime(long time) {
        gameTime = time;
    }
}
