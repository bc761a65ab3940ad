/*
 * One entry of the players list, and a missing score key reads 0.
 */
package net.talbedor.lvcnrv2.data.remote.model;

public class Player {
    private String nickname;
    private int score;

    public String getNickname() {
        return nickname;
    }

    public int getScore() {
        return score;
    }
}
