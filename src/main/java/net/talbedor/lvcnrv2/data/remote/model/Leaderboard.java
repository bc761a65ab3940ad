/*
 * One name and value pair from a leaderboard file, filled by Gson.
 */
package net.talbedor.lvcnrv2.data.remote.model;

public class Leaderboard {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
