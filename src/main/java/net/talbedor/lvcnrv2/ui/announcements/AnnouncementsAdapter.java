/*
 * Feeds a RecyclerView from a list of announcements. onCreateViewHolder inflates a row binding,
 * onBindViewHolder passes the item at the position to that row's holder, and setData swaps the
 * whole list and redraws every row.
 */
package net.talbedor.lvcnrv2.ui.announcements;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.talbedor.lvcnrv2.data.remote.model.Announcement;
import net.talbedor.lvcnrv2.databinding.AnnouncementItemBinding;

/**
 * Shows one row per Announcement, bound through the generated AnnouncementItemBinding.
 */
public class AnnouncementsAdapter extends RecyclerView.Adapter<AnnouncementsAdapter.AnnouncementViewHolder> {

    /**
     * It starts empty, so getItemCount returns 0 before the first setData. It must not become
     * null, because getItemCount and onBindViewHolder use it directly.
     */
    private List<Announcement> data;

    public AnnouncementsAdapter() {
        this.data = new ArrayList<>();
    }

    public void setData(List<Announcement> data) {
        // The caller's list is kept itself, not copied, so later changes to it reach the rows only
        // after another notify call.
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AnnouncementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent gives the row correct layout params, while attachToRoot false leaves
        // attaching it to RecyclerView.
        AnnouncementItemBinding binding = AnnouncementItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AnnouncementViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AnnouncementViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * As an inner, non-static class, each holder keeps a reference to its adapter.
     */
    class AnnouncementViewHolder extends RecyclerView.ViewHolder {

        private final AnnouncementItemBinding binding;

        AnnouncementViewHolder(@NonNull AnnouncementItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Announcement announcement) {
            binding.setAnnouncement(announcement);
            // Applies the binding now, so a recycled row does not briefly show the previous
            // announcement.
            binding.executePendingBindings();
        }
    }
}
