/*
 * Holds the five views of the announcements screen as public final fields that the subclass fills
 * through the constructor. The subclass looks them up by id and passes them in, so each field is
 * set exactly once and never changes afterwards.
 */
package net.talbedor.lvcnrv2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fragment_announcements, shaped like FragmentLeaderboardBinding: content, error pane and
 * text, progress, and a recycler. It has no variables.
 */
@SuppressWarnings("unused")
public abstract class FragmentAnnouncementsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout fAnnouncementsContent;
    @NonNull
    public final ConstraintLayout fAnnouncementsError;
    @NonNull
    public final TextView fAnnouncementsErrorText;
    @NonNull
    public final ConstraintLayout fAnnouncementsProgress;
    @NonNull
    public final RecyclerView fAnnouncementsRecycler;

    /**
     * Parameters run content, error, error text, progress, recycler, and
     * FragmentAnnouncementsBindingImpl passes its array entries 2, 4, 5, 1, 3 in that order, so
     * both must change together.
     */
    protected FragmentAnnouncementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout fAnnouncementsContent, ConstraintLayout fAnnouncementsError,
            TextView fAnnouncementsErrorText, ConstraintLayout fAnnouncementsProgress,
            RecyclerView fAnnouncementsRecycler) {
        // The subclass passes 0 local fields, since it tracks no observable.
        super(_bindingComponent, _root, _localFieldCount);
        this.fAnnouncementsContent = fAnnouncementsContent;
        this.fAnnouncementsError = fAnnouncementsError;
        this.fAnnouncementsErrorText = fAnnouncementsErrorText;
        this.fAnnouncementsProgress = fAnnouncementsProgress;
        this.fAnnouncementsRecycler = fAnnouncementsRecycler;
    }
}
