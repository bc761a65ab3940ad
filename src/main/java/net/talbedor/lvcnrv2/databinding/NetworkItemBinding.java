/*
 * Declares the abstract binding for one server row. The binding mapper supplies the concrete
 * subclass at inflate time, and that subclass implements setServer to keep the value in mServer
 * and queue the row's update.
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
import net.talbedor.lvcnrv2.data.remote.model.Server;

/**
 * Binding for one network_item row. Its one variable is the Server it shows.
 */
@SuppressWarnings("unused")
public abstract class NetworkItemBinding extends ViewDataBinding {
    @Bindable
    protected Server mServer;

    /**
     * The field count is passed straight to ViewDataBinding, which sizes its listener bookkeeping
     * from it.
     */
    protected NetworkItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setServer(@Nullable Server server);

    @NonNull
    public static NetworkItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false lets RecyclerView add the row itself. The default component is null
        // unless one was set on DataBindingUtil.
        return ViewDataBinding.inflateInternal(inflater, R.layout.network_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
