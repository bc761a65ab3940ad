/*
 * Shows one Ban on a card, writing its name, reason, admin and date into text views 1 to 4 in that
 * order. The card and the four views come from the bindings array that mapBindings fills, indexed
 * by binding tag. setBan records the ban, raises dirty bit 0x1 and requests a rebind, and
 * invalidateAll raises 0x2. When the rebind runs, executeBindings swaps mDirtyFlags to 0 under the
 * lock and refreshes every text if any bit was up.
 */
package net.talbedor.lvcnrv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.talbedor.lvcnrv2.data.remote.model.Ban;

/**
 * Concrete row binding. The text views are found by their binding tags, in the order of the
 * row's fields.
 */
@SuppressWarnings("unused")
public class BanItemBindingImpl extends BanItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Begins as all ones, and invalidateAll in the constructor sets it to 2, so the first pass
     * fills every view.
     */
    private long mDirtyFlags = -1L;

    public BanItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the card root plus 4 text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BanItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (CardView) bindings[0];
        // Once the view is captured its binding tag is no longer needed, so it is set back to
        // null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root view so later lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 is ban and 0x2 is invalidate-all.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of "ban"
        if (4 == variableId) {
            // Only id 4 is handled, and passing anything but a Ban or null there throws
            // ClassCastException.
            setBan((Ban) variable);
        }
        else {
            variableSet = false;
        }
            // For example, setVariable(5, x) returns false and changes nothing.
            return variableSet;
    }

    @Override
    public void setBan(@Nullable Ban Ban) {
        this.mBan = Ban;
        synchronized(this) {
            // Bit 0x1 is added, not assigned, so an earlier invalidate-all request survives.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 hear of the change before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The reset happens while locked, so a concurrent setBan either lands in this pass or
            // flags the next one.
            mDirtyFlags = 0;
        }
        Ban ban = mBan;
        java.lang.String banName = null;
        java.lang.String banReason = null;
        java.lang.String banAdmin = null;
        java.lang.String banDate = null;

        // A flag value of 0 skips the block, and 1, 2 or 3 rewrites all four texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no ban set, every text stays null and the row is cleared.
            if (ban != null) {
                banName = ban.getName();
                banReason = ban.getReason();
                banAdmin = ban.getAdmin();
                banDate = ban.getDate();
            }

            TextViewBindingAdapter.setText(this.mboundView1, banName);
            TextViewBindingAdapter.setText(this.mboundView2, banReason);
            TextViewBindingAdapter.setText(this.mboundView3, banAdmin);
            TextViewBindingAdapter.setText(this.mboundView4, banDate);
        }
    }
}
