/*
 * Concrete binding for a leaderboard list item. It writes the leaderboard's name into one TextView
 * and, into a second, either the leaderboard's value or a fallback "Overall Top" label numbered
 * from the position. Each setter sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then recomputes only the texts whose inputs changed. invalidateAll sets a
 * separate bit that forces both texts to be refreshed.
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

import net.talbedor.lvcnrv2.data.remote.model.Leaderboard;

@SuppressWarnings("unused")
public class LeaderboardItemBindingImpl extends LeaderboardItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views carry ids of their own; the root and the two TextViews are found by mapBindings
     * alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit 0x1 marks position, 0x2 marks leaderboard and 0x4 marks a full invalidation; bits 0x8
     * and 0x10 are only used inside executeBindings to record which branch of the value text
     * applies.
     */
    private long mDirtyFlags = -1L;

    public LeaderboardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root CardView at index 0 and the two TextViews at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LeaderboardItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which falls inside both the 0x6 and 0x7 masks in executeBindings,
                // so both texts are recomputed.
                mDirtyFlags = 4;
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
        // 3 is the id of "position", 1 the id of "leaderboard"
        if (3 == variableId) {
            // Id 3 is unboxed from Integer, so a null passed for the position throws
            // NullPointerException.
            setPosition((Integer) variable);
        }
        else if (1 == variableId) {
            setLeaderboard((Leaderboard) variable);
        }
        else {
            // Any other id is reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners using id 3, the same id setVariable maps to position.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLeaderboard(@Nullable Leaderboard Leaderboard) {
        this.mLeaderboard = Leaderboard;
        synchronized(this) {
            // Setting only 0x2 makes executeBindings recompute both the name and the value text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            mDirtyFlags = 0;
        }
        // Copies both fields once, so a single pass works on one consistent position and
        // leaderboard.
        int position = mPosition;
        Leaderboard leaderboard = mLeaderboard;
        java.lang.String leaderboardName = null;
        boolean leaderboardValueNotNull = false;
        java.lang.String integerToStringPositionPlus1 = null;
        java.lang.String leaderboardValue = null;
        java.lang.String leaderboardValueNotNullLeaderboardValueIntegerToStringPositionPlus1 = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The 0x6 mask means the leaderboard changed or everything was invalidated; a change
            // to position alone leaves the name text untouched.
            if ((dirtyFlags & 0x6L) != 0) {
                // read leaderboard != null ? leaderboard.getName() : null
                leaderboardName = ((leaderboard != null) ? (leaderboard.getName()) : (null));
            }

                // read leaderboard != null ? leaderboard.getValue() : null
                if (leaderboard != null) {
                    leaderboardValue = leaderboard.getValue();
                }
                // read leaderboard.value != null
                leaderboardValueNotNull = (leaderboardValue) != (null);
            // Always true inside the enclosing block; it records the non-null branch as 0x10 and
            // the null branch as 0x8.
            if((dirtyFlags & 0x7L) != 0) {
                if(leaderboardValueNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Built only when the value is null. For example, position 0 gives "Overall Top 1" and
        // position 4 gives "Overall Top 5".
        if ((dirtyFlags & 0x8L) != 0) {
                // read "Overall Top " + ((Position) + (1))
                integerToStringPositionPlus1 = ("Overall Top ") + ((position) + (1));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read leaderboard.value != null ? leaderboard.value : "Overall Top " + ((Position) + (1))
                leaderboardValueNotNullLeaderboardValueIntegerToStringPositionPlus1 = ((leaderboardValueNotNull) ? (leaderboardValue) : (integerToStringPositionPlus1));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null name leaves the first TextView with no text.
            TextViewBindingAdapter.setText(this.mboundView1, leaderboardName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any dirty bit (mask 0x7) refreshes the second TextView, because that text depends on
            // both position and leaderboard.
            TextViewBindingAdapter.setText(this.mboundView2, leaderboardValueNotNullLeaderboardValueIntegerToStringPositionPlus1);
        }
    }
}
