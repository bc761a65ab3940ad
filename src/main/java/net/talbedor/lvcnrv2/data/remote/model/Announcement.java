/*
 * Holds one announcement from announcements.json, filled by Gson through its fields, and missing
 * keys stay null.
 */
package net.talbedor.lvcnrv2.data.remote.model;

public class Announcement {
    private String title;
    private String date;
    private String text;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getText() {
        return text;
    }
}
