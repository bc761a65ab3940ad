/*
 * Concrete binding for the network fragment layout. A static table maps five view ids to slots 1
 * to 5, and mapBindings fills a six-slot array whose slot 0 is the root FrameLayout. The private
 * constructor passes the typed slots to the superclass. Because there are no variables, field
 * changes never trigger a rebind and executeBindings only clears the dirty flags.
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
public class FragmentNetworkBindingImpl extends FragmentNetworkBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Progress 1, content 2, recycler 3, error 4, error text 5; the private constructor reads
        // these exact indices.
        sViewsWithIds.put(R.id.f_network_progress, 1);
        sViewsWithIds.put(R.id.f_network_content, 2);
        sViewsWithIds.put(R.id.f_network_recycler, 3);
        sViewsWithIds.put(R.id.f_network_error, 4);
        sViewsWithIds.put(R.id.f_network_error_text, 5);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Every bit stays set until invalidateAll in the constructor sets the value to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root at index 0 and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentNetworkBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The slots are passed as content, error, error text, progress, recycler, which is the
        // superclass parameter order rather than the slot order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[1], (RecyclerView) bindings[3]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind(view) returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from invalidation until executeBindings has reset the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Consumes the flags under the lock; no view is changed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
