/*
 * Drives MainActivity's drawer screens and ProfileActivity against canned server responses, then
 * checks what each screen shows. Each test registers JSON bodies with serve() before or between
 * steps, opens or changes a screen, and waits with awaitTexts until the expected strings are
 * visible under the main frame. Any path left unserved answers 404, which is how the error-message
 * tests get their failures. The leaderboard test also recreates the activity through its
 * controller and checks that no new request was made.
 */
package net.talbedor.lvcnrv2;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;

import net.talbedor.lvcnrv2.ui.main.MainActivity;
import net.talbedor.lvcnrv2.ui.profile.ProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Extending ServedApp gives every test its own mock server and an empty set of served bodies.
 */
public class ScreensTest extends ServedApp {

    /**
     * A one-player body, used by the refresh test and the profile test.
     */
    private static final String PLAYERS = "{\"players\": [{\"nickname\": \"Alpha\", \"score\": 120}]}";

    /**
     * The main frame is the root for every text search, so the drawer and toolbar are left out.
     */
    private static View frame(MainActivity activity) {
        return activity.findViewById(R.id.a_main_frame);
    }

    /** What a pull does: the spinner shows, then the fragment's listener runs. */
    private static void pull(SwipeRefreshLayout refresh) throws Exception {
        // Reads, through reflection, the refresh listener the fragment registered, so a pull can
        // be simulated without a touch gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is switched on first, as a real pull does, so the check at the end of the
        // test shows that finishing the load turns it off again.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    @Test
    public void pullToRefreshLoadsOnlinePlayersAgain() throws Exception {
        MainActivity activity = startMain();
        // Nothing is served yet, so the first /players.json request gets a 404 and the screen
        // shows this message.
        String failed = "Could not load online players.\nPlease check your internet connection and try again.";
        awaitTexts(frame(activity), failed);

        serve("/players.json", PLAYERS);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.f_live_refresh);
        pull(refresh);
        awaitTexts(frame(activity), "Alpha", "120");
        // texts() only collects shown views, so this proves the error view was hidden after the
        // successful refresh.
        assertFalse(texts(frame(activity)).contains(failed));

        // Replacing the body changes what the next request gets, because the dispatcher looks the
        // path up on each request.
        serve("/players.json", "{\"players\": [{\"nickname\": \"Bravo\", \"score\": 5}, {\"nickname\": \"Charlie\", \"score\": 9}]}");
        pull(refresh);
        awaitTexts(frame(activity), "Bravo", "5", "Charlie", "9");
        // Alpha being gone shows that a refresh replaces the list rather than adding to it.
        assertFalse(texts(frame(activity)).contains("Alpha"));
        // The count in the title follows the new list: two players give "Online Players: 2".
        assertEquals("Online Players: 2", title(activity));
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void banListShowsEachBan() {
        serve("/bans.json", "[{\"name\": \"Mallory\", \"reason\": \"Cheating\", \"admin\": \"Trent\", \"date\": \"2026-11-02\"}]");
        MainActivity activity = startMain();
        select(activity, R.id.m_navigation_banlist);
        awaitTexts(frame(activity), "Mallory", "Cheating", "Trent", "2026-11-02");
    }

    @Test
    public void leaderboardShowsTopPlayersThenThePickedCategoryAlsoAfterRecreation() {
        // The second entry has no value, so only its name is awaited below.
        serve("/topplayer.json", "[{\"name\": \"Alpha\", \"value\": \"5000\"}, {\"name\": \"Bravo\"}]");
        serve("/topcops.json", "[{\"name\": \"Charlie\", \"value\": \"42 arrests\"}]");
        ActivityController<MainActivity> controller = controlMain();
        MainActivity activity = controller.get();
        select(activity, R.id.m_navigation_leaderboard);
        awaitTexts(frame(activity), "Alpha", "5000", "Bravo", "Overall Top 2");
        assertEquals("Top Players", title(activity));

        find(frame(activity), RecyclerView.class).getChildAt(0).performClick();
        // Tapping the first leaderboard row starts an activity whose "player" extra is that row's
        // name.
        assertEquals("Alpha", shadowOf(activity).getNextStartedActivity().getStringExtra("player"));

        shadowOf(activity).clickMenuItem(R.id.m_leaderboard_select);
        GridView grid = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), GridView.class);
        // The assertion expects the category picker dialog's grid to hold 11 entries.
        assertEquals(11, grid.getAdapter().getCount());
        // Position 1, the second entry, is expected to load /topcops.json.
        grid.performItemClick(null, 1, 1);
        awaitTexts(frame(activity), "Charlie", "42 arrests");
        assertEquals("Top Cops", title(activity));
        // Picking a category dismisses the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The count is taken before recreation so that any request made while rebuilding would
        // show up.
        int requests = server.getRequestCount();
        MainActivity recreated = controller.recreate().get();
        awaitTexts(frame(recreated), "Charlie", "42 arrests");
        assertEquals("Top Cops", title(recreated));
        // An unchanged count means the recreated screen showed the picked category without
        // fetching it again.
        assertEquals(requests, server.getRequestCount());
    }

    @Test
    public void announcementsShowEachAnnouncement() {
        serve("/announcements.json", "[{\"title\": \"Server update\", \"date\": \"2026-12-01\", \"text\": \"New maps tonight.\"}]");
        MainActivity activity = startMain();
        select(activity, R.id.m_navigation_announcements);
        awaitTexts(frame(activity), "Server update", "2026-12-01", "New maps tonight.");
        assertEquals("Announcements", title(activity));
    }

    @Test
    public void networkShowsEachServer() {
        serve("/network.json", "[{\"name\": \"Main server\", \"address\": \"play.example.org:7777\"}]");
        MainActivity activity = startMain();
        select(activity, R.id.m_navigation_network);
        awaitTexts(frame(activity), "Main server", "play.example.org:7777");
        assertEquals("Network", title(activity));
    }

    @Test
    public void tappingAPlayerOpensTheirProfile() {
        serve("/players.json", PLAYERS);
        serve("/profile/Alpha.json", "{\"name\": \"Alpha\", \"score\": 120, \"kills\": 30, \"deaths\": 4}");
        MainActivity activity = startMain();
        awaitTexts(frame(activity), "Alpha");
        find(frame(activity), RecyclerView.class).getChildAt(0).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The intent from the tap is replayed into a new ProfileActivity, which requests
        // /profile/Alpha.json.
        View profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get().getWindow().getDecorView();
        awaitTexts(profile, "Alpha", "Score: 120", "Kills: 30", "Deaths: 4");

        // putExtra replaces the player name with one that has no served profile, so the request
        // gets a 404 and the error message shows.
        intent.putExtra("player", "Nobody");
        View unknown = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get().getWindow().getDecorView();
        awaitTexts(unknown, "Could not load profile.\nPlease check your internet connection and try again.");
    }

    @Test
    public void emptyListsShowEachScreensMessage() {
        // The player list is an object wrapping an empty array, while the other endpoints are bare
        // empty arrays.
        serve("/players.json", "{\"players\": []}");
        for (String path : asList("/bans.json", "/topplayer.json", "/announcements.json", "/network.json")) {
            serve(path, "[]");
        }
        MainActivity activity = startMain();
        awaitTexts(frame(activity), "No players online");
        assertEquals("Online Players", title(activity));
        select(activity, R.id.m_navigation_banlist);
        awaitTexts(frame(activity), "No bans found");
        select(activity, R.id.m_navigation_leaderboard);
        awaitTexts(frame(activity), "No leaderboard found");
        select(activity, R.id.m_navigation_announcements);
        awaitTexts(frame(activity), "No announcements found");
        select(activity, R.id.m_navigation_network);
        awaitTexts(frame(activity), "No servers found");
    }

    @Test
    public void failedRequestsShowEachScreensError() {
        String retry = "\nPlease check your internet connection and try again.";
        // No body is served in this test, so every screen's request gets a 404.
        MainActivity activity = startMain();
        awaitTexts(frame(activity), "Could not load online players." + retry);
        select(activity, R.id.m_navigation_banlist);
        awaitTexts(frame(activity), "Could not load ban list." + retry);
        select(activity, R.id.m_navigation_leaderboard);
        awaitTexts(frame(activity), "Could not load leaderboards." + retry);
        select(activity, R.id.m_navigation_announcements);
        awaitTexts(frame(activity), "Could not load announcements." + retry);
        select(activity, R.id.m_navigation_network);
        awaitTexts(frame(activity), "Could not load network." + retry);
    }
}
