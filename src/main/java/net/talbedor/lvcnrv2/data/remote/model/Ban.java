/*
 * Holds one ban entry from bans.json, filled by Gson; BanItemBindingImpl shows its four strings,
 * and absent keys stay null.
 */
package net.talbedor.lvcnrv2.data.remote.model;

public class Ban {
    private String name;
    private String reason;
    private String admin;
    private String date;

    public String getName() {
        return name;
    }

    public String getReason() {
        return reason;
    }

    public String getAdmin() {
        return admin;
    }

    public String getDate() {
        return date;
    }
}
