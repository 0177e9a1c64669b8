// Stand-in for the game's server: here only the players on it.
package net.minecraft.server;

import java.util.List;

import net.minecraft.class_3222;

public class MinecraftServer {
    private final PlayerList players;

    public MinecraftServer(List<class_3222> players) {
        this.players = new PlayerList(players);
    }

    public PlayerList method_3760() {
        return players;
    }

    public record PlayerList(List<class_3222> players) {
        public List<class_3222> method_14571() {
            return players;
        }
    }
}
