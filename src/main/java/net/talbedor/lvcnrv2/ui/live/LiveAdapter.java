/*
 * Shows players in a RecyclerView, one data-bound row per player, and passes row taps to a
 * listener given by the host screen. setData swaps the whole list and redraws every row. Each
 * holder binds its player into the row layout and reads that player back when the row is tapped.
 */
package net.talbedor.lvcnrv2.ui.live;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.talbedor.lvcnrv2.data.remote.model.Player;
import net.talbedor.lvcnrv2.databinding.PlayerItemBinding;

public class LiveAdapter extends RecyclerView.Adapter<LiveAdapter.LiveViewHolder> {

    private List<Player> data;
    private LiveAdapterListener listener;

    interface LiveAdapterListener {
        void onClicked(Player player);
    }

    public LiveAdapter(LiveAdapterListener listener) {
        this.listener = listener;
        this.data = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference, not a copy, and redraws all rows because no finer change
     * notice is sent.
     */
    public void setData(List<Player> data){
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LiveAdapter.LiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PlayerItemBinding binding = PlayerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LiveViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LiveViewHolder holder, int position) {
        holder.bind(this.data.get(position));
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    class LiveViewHolder extends RecyclerView.ViewHolder {

        private final PlayerItemBinding binding;

        public LiveViewHolder(@NonNull PlayerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Player player) {
            // The click handler reads the player from the binding at tap time, so a recycled
            // holder reports the player it shows now, not one from an earlier bind.
            binding.getRoot().setOnClickListener(view -> listener.onClicked(binding.getPlayer()));
            binding.setPlayer(player);
            // Applies the values now rather than on the next frame, so a reused row never briefly
            // shows its previous player.
            binding.executePendingBindings();
        }
    }
}
