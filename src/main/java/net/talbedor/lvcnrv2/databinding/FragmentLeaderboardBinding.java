/*
 * Holds typed references to the views of the leaderboard fragment layout and provides static ways
 * to obtain them, either by inflating R.layout.fragment_leaderboard or by binding a view that is
 * already inflated. Each shorter factory forwards to an overload that takes an explicit binding
 * component, filling in DataBindingUtil.getDefaultComponent() when the caller gives none. A
 * concrete subclass resolves the views and passes them through the protected constructor. Because
 * the fields are final, the references never change for the life of the binding.
 */
package net.talbedor.lvcnrv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.talbedor.lvcnrv2.R;

@SuppressWarnings("unused")
public abstract class FragmentLeaderboardBinding extends ViewDataBinding {
    /**
     * Three separate ConstraintLayout containers for progress, content and error, plus the error
     * text and the list, each reachable directly without findViewById.
     */
    @NonNull
    public final ConstraintLayout fLeaderboardContent;
    @NonNull
    public final ConstraintLayout fLeaderboardError;
    @NonNull
    public final TextView fLeaderboardErrorText;
    @NonNull
    public final ConstraintLayout fLeaderboardProgress;
    @NonNull
    public final RecyclerView fLeaderboardRecycler;

    protected FragmentLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout fLeaderboardContent, ConstraintLayout fLeaderboardError,
            TextView fLeaderboardErrorText, ConstraintLayout fLeaderboardProgress,
            RecyclerView fLeaderboardRecycler) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks;
        // the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.fLeaderboardContent = fLeaderboardContent;
        this.fLeaderboardError = fLeaderboardError;
        this.fLeaderboardErrorText = fLeaderboardErrorText;
        this.fLeaderboardProgress = fLeaderboardProgress;
        this.fLeaderboardRecycler = fLeaderboardRecycler;
    }

    @NonNull
    public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and returns the binding created for it;
        // with attachToRoot true the inflated view is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_leaderboard, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the view is inflated detached and gets no
        // layout params from a parent.
        return ViewDataBinding.<FragmentLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_leaderboard, null, false, component);
    }

    public static FragmentLeaderboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLeaderboardBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind picks the binding class by the given layout id, so the cast holds
        // only when the view was inflated from fragment_leaderboard.
        return (FragmentLeaderboardBinding) ViewDataBinding.bind(component, view, R.layout.fragment_leaderboard);
    }
}
