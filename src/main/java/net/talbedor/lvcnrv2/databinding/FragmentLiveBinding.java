/*
 * Holds typed references to the four views of the live fragment layout: an error text, a progress
 * bar, a list and the swipe-to-refresh container around it. The static factories either inflate
 * R.layout.fragment_live or attach to an already inflated view. The shorter overloads forward to
 * versions that take a binding component, supplying DataBindingUtil.getDefaultComponent(). The
 * views come from a concrete subclass through the protected constructor and are stored in final
 * fields.
 */
package net.talbedor.lvcnrv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.talbedor.lvcnrv2.R;

@SuppressWarnings("unused")
public abstract class FragmentLiveBinding extends ViewDataBinding {
    @NonNull
    public final TextView fLiveError;
    @NonNull
    public final ProgressBar fLiveProgress;
    @NonNull
    public final RecyclerView fLiveRecycler;
    /**
     * The refresh container is exposed separately from the recycler, so swipe gestures and refresh
     * state are handled on this object rather than on the list.
     */
    @NonNull
    public final SwipeRefreshLayout fLiveRefresh;

    protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView fLiveError, ProgressBar fLiveProgress, RecyclerView fLiveRecycler,
            SwipeRefreshLayout fLiveRefresh) {
        // _localFieldCount is the number of observable fields ViewDataBinding tracks; the concrete
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.fLiveError = fLiveError;
        this.fLiveProgress = fLiveProgress;
        this.fLiveRecycler = fLiveRecycler;
        this.fLiveRefresh = fLiveRefresh;
    }

    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_live under root and, only when attachToRoot is true, adds the result
        // to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the view is inflated without parent
        // layout params and is left detached.
        return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, null, false, component);
    }

    public static FragmentLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by the fragment_live layout id; the cast assumes the view was
        // inflated from that layout.
        return (FragmentLiveBinding) ViewDataBinding.bind(component, view, R.layout.fragment_live);
    }
}
