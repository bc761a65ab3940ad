/*
 * Feeds a RecyclerView from a list of servers. Holders are created from inflated row bindings,
 * each bind passes one server to its holder's binding, and setData replaces the list and asks for
 * every row to be redrawn.
 */
package net.talbedor.lvcnrv2.ui.network;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.talbedor.lvcnrv2.data.remote.model.Server;
import net.talbedor.lvcnrv2.databinding.NetworkItemBinding;

/**
 * Shows one row per Server, bound through the generated NetworkItemBinding.
 */
public class NetworkAdapter extends RecyclerView.Adapter<NetworkAdapter.ServerViewHolder> {

    /**
     * It starts as an empty list so the count is 0 before any data arrives. A null list would
     * break getItemCount and onBindViewHolder.
     */
    private List<Server> data;

    public NetworkAdapter() {
        this.data = new ArrayList<>();
    }

    public void setData(List<Server> data) {
        // The reference is stored as given, so the adapter and the caller share one list.
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ServerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, since
        // RecyclerView adds it.
        NetworkItemBinding binding = NetworkItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ServerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ServerViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * As a non-static inner class, each holder holds its enclosing adapter.
     */
    class ServerViewHolder extends RecyclerView.ViewHolder {

        private final NetworkItemBinding binding;

        ServerViewHolder(@NonNull NetworkItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Server server) {
            binding.setServer(server);
            // Applies the binding now, so a recycled row does not briefly show the previous server.
            binding.executePendingBindings();
        }
    }
}
