/*
 * Fills a player row's two text views from the bound Player, with the nickname in the first and
 * the score as text in the second. setPlayer sets the player bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears the flags under the lock, and writes the texts
 * when the player bit or the invalidate-all bit is set. The constructor calls invalidateAll, so
 * the first pass writes the texts even before any player is set.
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

import net.talbedor.lvcnrv2.data.remote.model.Player;

/**
 * Concrete row binding. The text views are found by their binding tags, in the order of the
 * row's fields.
 */
@SuppressWarnings("unused")
public class PlayerItemBindingImpl extends PlayerItemBinding {
    /**
     * Both are null, so the row has no included layouts and mapBindings finds every view by its
     * binding tag alone.
     */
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
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public PlayerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the card root plus 2 text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PlayerItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields: Player is a plain object, so no observable field is watched and
        // onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        this.mboundView0 = (CardView) bindings[0];
        // Clears each binding tag once mapBindings has used it; setRootTag then tags the root with
        // this binding.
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
        // Assigns rather than ORs, so the 0x2 bit alone is enough to pass the 0x3 test in
        // executeBindings.
        synchronized(this) {
                // Bit layout: 0x1 is player and 0x2 is invalidate-all.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, player or invalidate-all, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of "player"
        if (2 == variableId) {
            setPlayer((Player) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayer(@Nullable Player Player) {
        this.mPlayer = Player;
        synchronized(this) {
            // OR keeps an invalidate-all bit that may still be pending.
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the same player id that setVariable accepts, so listeners of that property are
        // told.
        notifyPropertyChanged(2);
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
            // Copying and zeroing under the lock means a setPlayer during the bind sets a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Player player = mPlayer;
        java.lang.String playerNickname = null;
        java.lang.String playerScore = null;

        // 0x3 covers both bits: after invalidateAll the flags are 2, and 2 & 3 = 2, so the texts
        // are written.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no player set, every text stays null and the row is cleared.
            if (player != null) {
                playerNickname = player.getNickname();
                // The score becomes its decimal text, so a score of 120 shows as "120".
                playerScore = java.lang.String.valueOf(player.getScore());
            }

            TextViewBindingAdapter.setText(this.mboundView1, playerNickname);
            TextViewBindingAdapter.setText(this.mboundView2, playerScore);
        }
    }
}
