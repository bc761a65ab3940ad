/*
 * Declares the abstract binding for one ban row. The concrete class comes from the binding mapper
 * when inflate runs, and it implements setBan by keeping the value in mBan and scheduling the
 * row's views to update.
 */
package net.talbedor.lvcnrv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.talbedor.lvcnrv2.R;
import net.talbedor.lvcnrv2.data.remote.model.Ban;

/**
 * Binding for one ban_item row. Its one variable is the Ban it shows.
 */
@SuppressWarnings("unused")
public abstract class BanItemBinding extends ViewDataBinding {
    @Bindable
    protected Ban mBan;

    /**
     * The last argument tells the superclass how many observable fields the subclass will
     * register.
     */
    protected BanItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBan(@Nullable Ban ban);

    @NonNull
    public static BanItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The root is used for layout params even when attachToRoot is false. The component comes
        // from DataBindingUtil and is null if none was set.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ban_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
