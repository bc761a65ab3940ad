/*
 * Stats read from profile/<name>.json by Gson, where absent numeric keys stay 0 and an absent name
 * stays null.
 */
package net.talbedor.lvcnrv2.data.remote.model;

public class Profile {
    private String name;
    private int score;
    private int kills;
    private int deaths;

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }

    public int getKills() {
        return kills;
    }

    public int getDeaths() {
        return deaths;
    }
}
