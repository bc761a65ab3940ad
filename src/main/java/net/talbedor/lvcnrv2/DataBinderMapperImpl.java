/*
 * Turns an inflated root view and a layout id into the matching concrete binding for the ten
 * layouts listed in the switch. Each case first passes the root through checked, which returns the
 * view unchanged or throws, and only then builds the binding. The merge-root overload, the tag
 * lookup and the id-to-name conversion give fixed answers: null, 0 and null.
 */
package net.talbedor.lvcnrv2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.talbedor.lvcnrv2.databinding.AnnouncementItemBindingImpl;
import net.talbedor.lvcnrv2.databinding.BanItemBindingImpl;
import net.talbedor.lvcnrv2.databinding.FragmentAnnouncementsBindingImpl;
import net.talbedor.lvcnrv2.databinding.FragmentBansBindingImpl;
import net.talbedor.lvcnrv2.databinding.FragmentLeaderboardBindingImpl;
import net.talbedor.lvcnrv2.databinding.FragmentLiveBindingImpl;
import net.talbedor.lvcnrv2.databinding.FragmentNetworkBindingImpl;
import net.talbedor.lvcnrv2.databinding.LeaderboardItemBindingImpl;
import net.talbedor.lvcnrv2.databinding.NetworkItemBindingImpl;
import net.talbedor.lvcnrv2.databinding.PlayerItemBindingImpl;

/**
 * Maps each of the app's data-binding layouts to its binding. Layouts without a binding give null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: layoutId R.layout.ban_item with a root tagged "layout/ban_item_0" yields a
        // BanItemBindingImpl, while the same id with a root tagged "layout/network_item_0" throws
        // IllegalArgumentException instead of building a binding over the wrong views.
        switch (layoutId) {
            case R.layout.fragment_announcements:
                return new FragmentAnnouncementsBindingImpl(component, checked(view, "layout/fragment_announcements_0"));
            case R.layout.fragment_bans:
                return new FragmentBansBindingImpl(component, checked(view, "layout/fragment_bans_0"));
            case R.layout.fragment_leaderboard:
                return new FragmentLeaderboardBindingImpl(component, checked(view, "layout/fragment_leaderboard_0"));
            case R.layout.fragment_live:
                return new FragmentLiveBindingImpl(component, checked(view, "layout/fragment_live_0"));
            case R.layout.fragment_network:
                return new FragmentNetworkBindingImpl(component, checked(view, "layout/fragment_network_0"));
            case R.layout.announcement_item:
                return new AnnouncementItemBindingImpl(component, checked(view, "layout/announcement_item_0"));
            case R.layout.ban_item:
                return new BanItemBindingImpl(component, checked(view, "layout/ban_item_0"));
            case R.layout.leaderboard_item:
                return new LeaderboardItemBindingImpl(component, checked(view, "layout/leaderboard_item_0"));
            case R.layout.network_item:
                return new NetworkItemBindingImpl(component, checked(view, "layout/network_item_0"));
            case R.layout.player_item:
                return new PlayerItemBindingImpl(component, checked(view, "layout/player_item_0"));
            default:
                return null;
        }
    }

    /**
     * The processed layout tags its root "layout/<name>_0"; any other root is not that layout.
     */
    private static View checked(View view, String tag) {
        // Calling equals on the expected string keeps an untagged root from causing a
        // NullPointerException: a null tag fails the test and the message reports "Received:
        // null".
        if (!tag.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + view.getTag());
        }
        return view;
    }

    /**
     * Any layout id, including the ten handled above, gives null here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of the app has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Every tag maps to 0, so no layout id is recovered from a tag here.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Every id gives null, so no variable name is reported for any id.
        return null;
    }
}
