/*
 * Keeps the bans screen's five views in public final fields, assigned once by the constructor from
 * views that FragmentBansBindingImpl finds by id.
 */
package net.talbedor.lvcnrv2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fragment_bans, shaped like FragmentLeaderboardBinding: content, error pane and
 * text, progress, and a recycler. It has no variables.
 */
@SuppressWarnings("unused")
public abstract class FragmentBansBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout fBansContent;
    @NonNull
    public final ConstraintLayout fBansError;
    @NonNull
    public final TextView fBansErrorText;
    @NonNull
    public final ConstraintLayout fBansProgress;
    @NonNull
    public final RecyclerView fBansRecycler;

    /**
     * FragmentBansBindingImpl supplies bindings[2], [4], [5], [1] and [3] for these five
     * parameters in order, so reordering them here mismatches its casts.
     */
    protected FragmentBansBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout fBansContent, ConstraintLayout fBansError,
            TextView fBansErrorText, ConstraintLayout fBansProgress,
            RecyclerView fBansRecycler) {
        // The field count goes straight to ViewDataBinding, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.fBansContent = fBansContent;
        this.fBansError = fBansError;
        this.fBansErrorText = fBansErrorText;
        this.fBansProgress = fBansProgress;
        this.fBansRecycler = fBansRecycler;
    }
}
