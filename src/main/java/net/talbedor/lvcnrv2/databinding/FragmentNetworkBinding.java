/*
 * Holds typed references to the network fragment layout's views: separate progress, content and
 * error containers, the error text and a list. Static factories inflate R.layout.fragment_network
 * or bind to a view that is already inflated. Every shorter overload forwards to one that takes a
 * binding component, passing DataBindingUtil.getDefaultComponent(). A concrete subclass finds the
 * views and supplies them once through the protected constructor, and they are kept in final
 * fields.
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
public abstract class FragmentNetworkBinding extends ViewDataBinding {
    /**
     * The three ConstraintLayout fields are distinct containers, so each can be shown or hidden on
     * its own.
     */
    @NonNull
    public final ConstraintLayout fNetworkContent;
    @NonNull
    public final ConstraintLayout fNetworkError;
    @NonNull
    public final TextView fNetworkErrorText;
    @NonNull
    public final ConstraintLayout fNetworkProgress;
    @NonNull
    public final RecyclerView fNetworkRecycler;

    protected FragmentNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout fNetworkContent, ConstraintLayout fNetworkError,
            TextView fNetworkErrorText, ConstraintLayout fNetworkProgress,
            RecyclerView fNetworkRecycler) {
        // _localFieldCount is the count of observable fields ViewDataBinding tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.fNetworkContent = fNetworkContent;
        this.fNetworkError = fNetworkError;
        this.fNetworkErrorText = fNetworkErrorText;
        this.fNetworkProgress = fNetworkProgress;
        this.fNetworkRecycler = fNetworkRecycler;
    }

    @NonNull
    public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_network under root; the inflated view is added to root only if
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_network, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated detached and without a
        // parent's layout params.
        return ViewDataBinding.<FragmentNetworkBinding>inflateInternal(inflater, R.layout.fragment_network, null, false, component);
    }

    public static FragmentNetworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNetworkBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind selects the binding by layout id, so the cast assumes the view came
        // from fragment_network.
        return (FragmentNetworkBinding) ViewDataBinding.bind(component, view, R.layout.fragment_network);
    }
}
