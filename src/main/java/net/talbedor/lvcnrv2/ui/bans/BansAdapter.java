/*
 * Feeds a RecyclerView with ban records: each row's layout is inflated through its generated data
 * binding, and the holder hands the Ban to that binding to draw. The list shown is replaced as a
 * whole through setData.
 */
package net.talbedor.lvcnrv2.ui.bans;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.talbedor.lvcnrv2.data.remote.model.Ban;
import net.talbedor.lvcnrv2.databinding.BanItemBinding;

public class BansAdapter extends RecyclerView.Adapter<BansAdapter.BanViewHolder> {

    private List<Ban> data;

    public BansAdapter() {
        this.data = new ArrayList<>();
    }

    /**
     * Keeps the given list itself and redraws every row, since no per-item change events are sent.
     */
    public void setData(List<Ban> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BanItemBinding binding = BanItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BanViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BanViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class BanViewHolder extends RecyclerView.ViewHolder {

        private final BanItemBinding binding;

        BanViewHolder(@NonNull BanItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Ban ban) {
            // executePendingBindings applies the new Ban at once rather than on the next frame, so
            // a recycled row does not briefly show the previous ban.
            binding.setBan(ban);
            binding.executePendingBindings();
        }
    }
}
