/*
 * Feeds a RecyclerView with leaderboard entries through generated data binding, passing each entry
 * together with its row index to the layout. Row taps are forwarded to a
 * LeaderboardAdapterListener given at construction, which the leaderboard fragment implements to
 * open a player profile. The whole list is swapped through setData.
 */
package net.talbedor.lvcnrv2.ui.leaderboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.talbedor.lvcnrv2.data.remote.model.Leaderboard;
import net.talbedor.lvcnrv2.databinding.LeaderboardItemBinding;

public class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.LeaderboardViewHolder> {

    private List<Leaderboard> data;
    private LeaderboardAdapterListener listener;

    public LeaderboardAdapter(LeaderboardAdapterListener listener) {
        this.listener = listener;
        this.data = new ArrayList<>();
    }

    public void setData(List<Leaderboard> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LeaderboardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LeaderboardItemBinding binding = LeaderboardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LeaderboardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LeaderboardViewHolder holder, int position) {
        // The adapter position is passed as the row index, so the first entry is bound with 0.
        holder.bind(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class LeaderboardViewHolder extends RecyclerView.ViewHolder {

        private final LeaderboardItemBinding binding;

        LeaderboardViewHolder(@NonNull LeaderboardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Leaderboard leaderboard, int position) {
            // The listener reads the entry from the binding when clicked, not from the bind
            // argument, so a recycled holder reports the entry it shows at that moment.
            binding.getRoot().setOnClickListener(view -> listener.onClicked(binding.getLeaderboard()));

            binding.setLeaderboard(leaderboard);
            binding.setPosition(position);
            binding.executePendingBindings();
        }
    }

    interface LeaderboardAdapterListener {
        void onClicked(Leaderboard leaderboard);
    }
}
