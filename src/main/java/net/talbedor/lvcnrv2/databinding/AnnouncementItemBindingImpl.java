/*
 * Shows one Announcement on a card: its title, date and text go into the three text views that the
 * constructor takes from the array mapBindings builds. setAnnouncement stores the object, sets
 * dirty bit 0x1 and asks for a rebind, and invalidateAll sets 0x2 instead. executeBindings later
 * takes and clears mDirtyFlags under the object's lock and rewrites all three texts if either bit
 * was set. The lock guards mDirtyFlags, which the setters and the binding pass share.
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

import net.talbedor.lvcnrv2.data.remote.model.Announcement;

/**
 * Concrete row binding. The text views are found by their binding tags, in the order of the
 * row's fields.
 */
@SuppressWarnings("unused")
public class AnnouncementItemBindingImpl extends AnnouncementItemBinding {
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
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 2 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public AnnouncementItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the card root plus 3 text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AnnouncementItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (CardView) bindings[0];
        // Clearing each tag once the view is held removes the markers mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 is announcement and 0x2 is invalidate-all.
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
        // 5 is the id of "announcement"
        if (5 == variableId) {
            // A non-Announcement value under id 5 throws ClassCastException, and null is accepted
            // and clears the row on the next pass.
            setAnnouncement((Announcement) variable);
        }
        else {
            variableSet = false;
        }
            // Any other id returns false, e.g. setVariable(4, x) leaves the row untouched.
            return variableSet;
    }

    @Override
    public void setAnnouncement(@Nullable Announcement Announcement) {
        this.mAnnouncement = Announcement;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit: flags 2 become 3, not 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Clearing under the lock means a setter that runs after this point marks the flags
            // again and gets its own pass.
            mDirtyFlags = 0;
        }
        Announcement announcement = mAnnouncement;
        java.lang.String announcementTitle = null;
        java.lang.String announcementDate = null;
        java.lang.String announcementText = null;

        // The 0x3 mask runs the block for flags 1, 2 or 3 and skips it for 0.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no announcement set, every text stays null and the row is cleared.
            if (announcement != null) {
                announcementTitle = announcement.getTitle();
                announcementDate = announcement.getDate();
                announcementText = announcement.getText();
            }

            TextViewBindingAdapter.setText(this.mboundView1, announcementTitle);
            TextViewBindingAdapter.setText(this.mboundView2, announcementDate);
            TextViewBindingAdapter.setText(this.mboundView3, announcementText);
        }
    }
}
