package net.talbedor.lvcnrv2.data.remote.model;

import java.util.List;

/**
 * The body of players.json: {"players": [...]}.
 */
public class PlayersResponse {
    private List<Player> players;

    public List<Player> getPlayers() {
        return players;
    }
}
