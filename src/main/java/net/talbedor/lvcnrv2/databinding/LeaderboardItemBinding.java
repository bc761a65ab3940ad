/*
 * Declares the binding for one leaderboard list item, with two bindable values: a Leaderboard
 * model and the item's position. The getters return the stored fields. The setters are abstract,
 * so a subclass must store the value and schedule the views to update. Static factories inflate
 * R.layout.leaderboard_item or bind to an existing view, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package net.talbedor.lvcnrv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.talbedor.lvcnrv2.R;
import net.talbedor.lvcnrv2.data.remote.model.Leaderboard;

@SuppressWarnings("unused")
public abstract class LeaderboardItemBinding extends ViewDataBinding {
    @Bindable
    protected Leaderboard mLeaderboard;

    @Bindable
    protected int mPosition;

    protected LeaderboardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must both store the value and request a rebind; assigning the field alone
     * would not refresh the views.
     */
    public abstract void setLeaderboard(@Nullable Leaderboard leaderboard);

    @Nullable
    public Leaderboard getLeaderboard() {
        return mLeaderboard;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static LeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.leaderboard_item, root, attachToRoot, component);
    }

    @NonNull
    public static LeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates the layout detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<LeaderboardItemBinding>inflateInternal(inflater, R.layout.leaderboard_item, null, false, component);
    }

    public static LeaderboardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LeaderboardItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from leaderboard_item.
        return (LeaderboardItemBinding) ViewDataBinding.bind(component, view, R.layout.leaderboard_item);
    }
}
