/*
 * Declares the abstract binding for one announcement row. Calling inflate makes the binding mapper
 * choose the concrete subclass, and that subclass implements setAnnouncement to store the value in
 * mAnnouncement and schedule a refresh of the row's views.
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
import net.talbedor.lvcnrv2.data.remote.model.Announcement;

/**
 * Binding for one announcement_item row. Its one variable is the Announcement it shows.
 */
@SuppressWarnings("unused")
public abstract class AnnouncementItemBinding extends ViewDataBinding {
    @Bindable
    protected Announcement mAnnouncement;

    /**
     * _localFieldCount is the number of observable fields the concrete subclass watches. It is
     * passed to the superclass unchanged.
     */
    protected AnnouncementItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAnnouncement(@Nullable Announcement announcement);

    @NonNull
    public static AnnouncementItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
        // Callers pass attachToRoot false when the parent adds the row itself, as RecyclerView
        // does.
        return ViewDataBinding.inflateInternal(inflater, R.layout.announcement_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
