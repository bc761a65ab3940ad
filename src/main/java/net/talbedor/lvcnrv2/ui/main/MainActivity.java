/*
 * Hosts the app's screens in one frame under a collapsing app bar with a header image, and
 * switches between them through a navigation drawer. onCreate wires the toolbar, the drawer toggle
 * and the menu listener. It then shows the live players screen on a fresh start, or restores the
 * title and image after recreation. Screens change the title and expand or collapse the app bar
 * through the public methods at the end. onSaveInstanceState saves the title and imageId that
 * onCreate reads back.
 */
package net.talbedor.lvcnrv2.ui.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import net.talbedor.lvcnrv2.R;
import net.talbedor.lvcnrv2.ui.announcements.AnnouncementsFragment;
import net.talbedor.lvcnrv2.ui.bans.BansFragment;
import net.talbedor.lvcnrv2.ui.leaderboard.LeaderboardFragment;
import net.talbedor.lvcnrv2.ui.live.LiveFragment;
import net.talbedor.lvcnrv2.ui.network.NetworkFragment;

public class MainActivity extends AppCompatActivity {

    private DrawerLayout mDrawerLayout;
    private FragmentTransaction mFragmentTransaction;

    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private KenBurnsView image;
    // The header image last set, saved with the title so a recreated activity shows both again.
    private int imageId = R.drawable.background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.a_main_toolbar);
        toolbar.setTitle("Online Players");
        setSupportActionBar(toolbar);

        mDrawerLayout = findViewById(R.id.a_main_drawer);

        appBarLayout = findViewById(R.id.a_main_appbar);
        collapsingToolbarLayout = findViewById(R.id.a_main_collapsing);
        image = findViewById(R.id.a_main_image);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this,
                mDrawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);

        // The toggle follows drawer slides to animate the menu icon, and syncState makes the icon
        // match whether the drawer is open right now.
        mDrawerLayout.addDrawerListener(toggle);

        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.a_main_navigation);
        // Each item replaces the current screen and pushes it onto the back stack, so Back returns
        // to the previous screen. Title, header image and app bar state are set here, not on Back,
        // so Back leaves them as they were last set.
        navigationView.setNavigationItemSelectedListener(menuItem -> {
            // Every handled item follows the same order: replace the frame's fragment and commit,
            // then set the title, collapse the bar without animation, swap the header image, check
            // the item and close the drawer. Returning true lets the menu show the item as
            // selected, while an unknown id returns false and changes nothing.
            switch(menuItem.getItemId()) {
                case R.id.m_navigation_announcements:
                    mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.a_main_frame, new AnnouncementsFragment());
                    mFragmentTransaction.addToBackStack(null);
                    mFragmentTransaction.commit();

                    setActionBarTitle("Announcements");
                    collapse();
                    // Assigning inside the call keeps imageId equal to the image on screen, so
                    // onSaveInstanceState saves the right one.
                    image.setImageDrawable(getDrawable(imageId = R.drawable.background2));
                    menuItem.setChecked(true);
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                    return true;
                case R.id.m_navigation_banlist:
                    mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.a_main_frame, new BansFragment());
                    mFragmentTransaction.addToBackStack(null);
                    mFragmentTransaction.commit();

                    setActionBarTitle("Ban list");
                    collapse();
                    image.setImageDrawable(getDrawable(imageId = R.drawable.background3));
                    menuItem.setChecked(true);
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                    return true;
                case R.id.m_navigation_leaderboard:
                    mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.a_main_frame, new LeaderboardFragment());
                    mFragmentTransaction.addToBackStack(null);
                    mFragmentTransaction.commit();

                    setActionBarTitle("Leaderboard");
                    collapse();
                    image.setImageDrawable(getDrawable(imageId = R.drawable.background4));
                    menuItem.setChecked(true);
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                    return true;
                case R.id.m_navigation_live:
                    mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    // Choosing this item while it is already shown still makes a new LiveFragment
                    // and a new back stack entry; the shown one is not reused.
                    mFragmentTransaction.replace(R.id.a_main_frame, new LiveFragment());
                    mFragmentTransaction.addToBackStack(null);
                    mFragmentTransaction.commit();

                    setActionBarTitle("Online Players");
                    collapse();
                    image.setImageDrawable(getDrawable(imageId = R.drawable.background));
                    menuItem.setChecked(true);
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                    return true;
                case R.id.m_navigation_network:
                    mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.a_main_frame, new NetworkFragment());
                    mFragmentTransaction.addToBackStack(null);
                    mFragmentTransaction.commit();

                    setActionBarTitle("Network");
                    collapse();
                    image.setImageDrawable(getDrawable(imageId = R.drawable.background5));
                    menuItem.setChecked(true);
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                    return true;
                default:
                    return false;
            }
        });

        // This transaction is not added to the back stack, so Back from the first screen finishes
        // the activity. After recreation the fragment manager restores the screen and back stack
        // instead, and the title and header image come from the saved state.
        if (savedInstanceState == null) {
            mFragmentTransaction = getSupportFragmentManager().beginTransaction();
            mFragmentTransaction.replace(R.id.a_main_frame, new LiveFragment());
            mFragmentTransaction.commit();
        } else {
            // onSaveInstanceState writes both keys on every save, so both are present here.
            collapsingToolbarLayout.setTitle(savedInstanceState.getCharSequence("title"));
            image.setImageDrawable(getDrawable(imageId = savedInstanceState.getInt("image")));
        }

        // Logs an app_version event with a fixed version value on every onCreate, including
        // recreation after a configuration change.
        Bundle params = new Bundle();
        params.putString("version", "3.2");
        FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("app_version", params);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reads the title from the collapsing layout, which is where setActionBarTitle writes it,
        // not from the toolbar.
        outState.putCharSequence("title", collapsingToolbarLayout.getTitle());
        outState.putInt("image", imageId);
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the first Back press. Otherwise Back pops the fragment back stack,
        // or finishes the activity when the stack is empty.
        if(mDrawerLayout.isDrawerOpen(GravityCompat.START))
            mDrawerLayout.closeDrawer(GravityCompat.START);
        else
            super.onBackPressed();
    }

    /**
     * Fragments call this through a cast of their host activity. The title goes on the collapsing
     * layout, which is the value that gets saved.
     */
    public void setActionBarTitle(String title) {
        collapsingToolbarLayout.setTitle(title);
    }

    public void expand() {
        // Expands with animation. The live list calls this when players arrive.
        appBarLayout.setExpanded(true, true);
    }
    
    public void collapse() {
        // Collapses at once with no animation. It runs on every drawer navigation and when the
        // live list shows an error.
        appBarLayout.setExpanded(false, false);
    }
}
