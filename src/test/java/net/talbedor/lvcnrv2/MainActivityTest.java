/*
 * Robolectric tests of MainActivity's navigation. They cover the start screen with its toolbar,
 * drawer toggle, header image and player list, and the screen, title and header image each drawer
 * item gives. They also check that back closes the drawer before it pops a screen, and what
 * survives recreation. The screen is read as the fragment in the main frame, and the header image
 * as the resource id its drawable was created from.
 */
package net.talbedor.lvcnrv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import net.talbedor.lvcnrv2.ui.announcements.AnnouncementsFragment;
import net.talbedor.lvcnrv2.ui.bans.BansFragment;
import net.talbedor.lvcnrv2.ui.leaderboard.LeaderboardFragment;
import net.talbedor.lvcnrv2.ui.live.LiveFragment;
import net.talbedor.lvcnrv2.ui.main.MainActivity;
import net.talbedor.lvcnrv2.ui.network.NetworkFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends ServedApp {

    /**
     * Null while no fragment is attached, as right after recreation.
     */
    private static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.a_main_frame);
    }

    /**
     * Uses Robolectric's drawable shadow to compare resource ids instead of drawable objects.
     */
    private static int headerImage(MainActivity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.a_main_image)).getDrawable()).getCreatedFromResId();
    }

    /** Robolectric draws no frames, so the drawer's closing slide is stepped here as drawing does. */
    private static boolean closed(DrawerLayout drawer) {
        // Advances the drawer's settling slide by one step, so each poll inside await moves the
        // close forward.
        drawer.computeScroll();
        return !drawer.isDrawerOpen(GravityCompat.START);
    }

    @Test
    public void startShowsOnlinePlayersUnderToolbarAndDrawerToggle() {
        // Two players, so the title below counts 2.
        serve("/players.json", "{\"players\": [{\"nickname\": \"Alpha\", \"score\": 120}, {\"nickname\": \"Bravo\", \"score\": 7}]}");
        MainActivity activity = startMain();

        Toolbar toolbar = activity.findViewById(R.id.a_main_toolbar);
        assertNotNull(activity.getSupportActionBar());
        assertNotNull(toolbar.getNavigationIcon());
        assertEquals(R.drawable.background, headerImage(activity));
        assertTrue(screen(activity) instanceof LiveFragment);

        // The score 120 must appear as the text "120", which matches the row binding's
        // String.valueOf.
        awaitTexts(activity.findViewById(R.id.a_main_frame), "Alpha", "120", "Bravo", "7");
        assertEquals("Online Players: 2", title(activity));
    }

    @Test
    public void drawerItemsReplaceTheScreenAndBackClosesTheDrawerFirst() {
        MainActivity activity = startMain();
        DrawerLayout drawer = activity.findViewById(R.id.a_main_drawer);
        // Each row holds the menu item id, the fragment class expected, the title and the header
        // drawable. Live comes last, so the loop ends on the start screen.
        Object[][] items = {
                {R.id.m_navigation_announcements, AnnouncementsFragment.class, "Announcements", R.drawable.background2},
                {R.id.m_navigation_banlist, BansFragment.class, "Ban list", R.drawable.background3},
                {R.id.m_navigation_leaderboard, LeaderboardFragment.class, "Leaderboard", R.drawable.background4},
                {R.id.m_navigation_network, NetworkFragment.class, "Network", R.drawable.background5},
                {R.id.m_navigation_live, LiveFragment.class, "Online Players", R.drawable.background}};
        for (Object[] item : items) {
            // Opens without animation, so each selection starts from a fully open drawer.
            drawer.openDrawer(GravityCompat.START, false);
            select(activity, (int) item[0]);
            // Title and image are checked before any wait, so the selection must set them at once.
            // The fragment swap and the drawer close may lag, so they are awaited below.
            assertEquals(item[2], title(activity));
            assertEquals(item[3], headerImage(activity));
            await(() -> closed(drawer) && ((Class<?>) item[1]).isInstance(screen(activity)));
            assertTrue(((NavigationView) activity.findViewById(R.id.a_main_navigation)).getMenu().findItem((int) item[0]).isChecked());
        }

        // Live is now on screen, with Network beneath it in the back stack.
        drawer.openDrawer(GravityCompat.START, false);
        // The first back only closes the drawer and leaves Live in place.
        activity.onBackPressed();
        await(() -> closed(drawer));
        assertTrue(screen(activity) instanceof LiveFragment);
        // The second back pops to the previous screen, and the activity stays open.
        activity.onBackPressed();
        await(() -> screen(activity) instanceof NetworkFragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void recreationKeepsTheOpenScreenWithItsTitleImageAndBackStack() {
        ActivityController<MainActivity> controller = controlMain();
        select(controller.get(), R.id.m_navigation_banlist);
        await(() -> screen(controller.get()) instanceof BansFragment);

        // Rebuilds the activity from its saved state; the asserts below check that the screen,
        // title, header image and checked item come back.
        MainActivity activity = controller.recreate().get();
        // The restored fragment may attach after recreate returns, so the test waits for any
        // screen first.
        await(() -> screen(activity) != null);
        assertTrue(screen(activity) instanceof BansFragment);
        assertEquals("Ban list", title(activity));
        assertEquals(R.drawable.background3, headerImage(activity));
        assertTrue(((NavigationView) activity.findViewById(R.id.a_main_navigation)).getMenu().findItem(R.id.m_navigation_banlist).isChecked());
        // Back still leads to Live, so the back stack entry also survives recreation.
        activity.onBackPressed();
        await(() -> screen(activity) instanceof LiveFragment);
    }
}
