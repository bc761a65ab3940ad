/*
 * Concrete binding for the live fragment layout. A static table maps four view ids to slots 1 to
 * 4, and mapBindings fills a five-slot array whose slot 0 is the root FrameLayout. The constructor
 * passes the typed slots to the superclass in its own argument order. With no variables,
 * onFieldChange always returns false and executeBindings only consumes the dirty flags.
 */
package net.talbedor.lvcnrv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.talbedor.lvcnrv2.R;

@SuppressWarnings("unused")
public class FragmentLiveBindingImpl extends FragmentLiveBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Refresh 1, recycler 2, progress 3, error 4; the private constructor casts these exact
        // indices, so both places must change together.
        sViewsWithIds.put(R.id.f_live_refresh, 1);
        sViewsWithIds.put(R.id.f_live_recycler, 2);
        sViewsWithIds.put(R.id.f_live_progress, 3);
        sViewsWithIds.put(R.id.f_live_error, 4);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * All bits are set until the constructor calls invalidateAll, which sets the value to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root at index 0 plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentLiveBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The superclass takes error, progress, recycler, refresh, which is the reverse of the
        // slot order 4, 3, 2, 1.
        super(bindingComponent, root, 0, (TextView) bindings[4], (ProgressBar) bindings[3], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so bind(view) finds the existing instance.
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
            // Stays true after invalidation until executeBindings resets the flags.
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
        // Clears the flags under the lock; nothing is written to the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
