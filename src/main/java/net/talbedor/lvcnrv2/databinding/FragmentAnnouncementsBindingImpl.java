/*
 * Concrete binding for the announcements screen layout. The constructor finds the root FrameLayout
 * and five id'd views once, passes them to the superclass fields, tags the root and marks itself
 * dirty. The dirty-flag cycle then runs, but there is nothing to bind because the layout has no
 * variables or expressions.
 */
package net.talbedor.lvcnrv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.talbedor.lvcnrv2.R;

@SuppressWarnings("unused")
public class FragmentAnnouncementsBindingImpl extends FragmentAnnouncementsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id is mapped to its slot in the array that mapBindings fills. Slot 0 is the root,
        // which is why 6 slots are requested. For example, f_announcements_error_text lands in
        // slot 5 and is cast to TextView below.
        sViewsWithIds.put(R.id.f_announcements_progress, 1);
        sViewsWithIds.put(R.id.f_announcements_content, 2);
        sViewsWithIds.put(R.id.f_announcements_recycler, 3);
        sViewsWithIds.put(R.id.f_announcements_error, 4);
        sViewsWithIds.put(R.id.f_announcements_error_text, 5);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * It starts at -1, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentAnnouncementsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAnnouncementsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The slot indices must agree with sViewsWithIds. A changed view type in the layout makes
        // the matching cast throw ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[1], (RecyclerView) bindings[3]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root is linked to this binding, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only dirty flag used. requestRebind schedules executeBindings for
                // later rather than running it here.
                mDirtyFlags = 1;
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
        // The layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed above is 0), so no change ever
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a concurrent invalidateAll lands
        // either wholly before or wholly after this take.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
