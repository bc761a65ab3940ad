/*
 * Shows online players from LiveViewModel in a list with pull-to-refresh, a progress view and an
 * error text, and opens a profile when a row is tapped. onCreateView builds the layout and
 * adapter, and onActivityCreated attaches the view model and its three streams, so a refresh
 * gesture relies on the mViewModel set there. All subscriptions go into one composite, which is
 * cleared with the view and disposed with the fragment. The title and app bar are changed through
 * the host activity, which must be MainActivity for the casts to succeed.
 */
package net.talbedor.lvcnrv2.ui.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.disposables.CompositeDisposable;

import net.talbedor.lvcnrv2.R;
import net.talbedor.lvcnrv2.data.remote.model.Player;
import net.talbedor.lvcnrv2.databinding.FragmentLiveBinding;
import net.talbedor.lvcnrv2.ui.main.MainActivity;
import net.talbedor.lvcnrv2.ui.profile.ProfileActivity;

public class LiveFragment extends Fragment implements LiveAdapter.LiveAdapterListener {

    private CompositeDisposable disposable;
    private LiveViewModel mViewModel;

    private FragmentLiveBinding mDataBinding;
    
    /**
     * Holds the view-model subscriptions. It is made once per fragment instance, cleared when the
     * view is destroyed and disposed in onDestroy.
     */
    public LiveFragment() {
        this.disposable = new CompositeDisposable();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding =  DataBindingUtil.inflate(inflater, R.layout.fragment_live, container, false);

        mDataBinding.fLiveRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.fLiveRecycler.setHasFixedSize(true);
        // The adapter starts with no players, and rows appear only when the players stream emits
        // and the list reaches setData.
        mDataBinding.fLiveRecycler.setAdapter(new LiveAdapter(this));

        mDataBinding.fLiveRefresh.setOnRefreshListener(() -> mViewModel.fetchPlayers());

        return mDataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(LiveViewModel.class);

        // The view model's subjects replay their latest value, so a newly subscribed view at once
        // gets the current loading state, list or error.
        disposable.add(mViewModel.getLoading().subscribe(loading -> {
            if(loading) {
                // During a pull-to-refresh the swipe spinner already shows progress, so the list
                // stays visible. Only a load that the gesture did not start replaces the list and
                // error with the centred progress view.
                if(!mDataBinding.fLiveRefresh.isRefreshing()) {
                    mDataBinding.fLiveProgress.setVisibility(View.VISIBLE);
                    mDataBinding.fLiveRecycler.setVisibility(View.GONE);
                    mDataBinding.fLiveError.setVisibility(View.GONE);
                }
            } else {
                // Ending a load hides both indicators, whichever one was showing.
                mDataBinding.fLiveProgress.setVisibility(View.GONE);
                mDataBinding.fLiveRefresh.setRefreshing(false);
            }
        }));

        // A new list hides an earlier error, puts the player count in the title, for example
        // "Online Players: 12", and expands the app bar.
        disposable.add(mViewModel.getPlayers().subscribe(list -> {
            mDataBinding.fLiveRefresh.setRefreshing(false);
            mDataBinding.fLiveError.setVisibility(View.GONE);
            ((LiveAdapter)mDataBinding.fLiveRecycler.getAdapter()).setData(list);
            mDataBinding.fLiveRecycler.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).setActionBarTitle("Online Players: " + list.size());
            ((MainActivity) getActivity()).expand();
        }));

        disposable.add(mViewModel.getError().subscribe(error -> {
            // Shows the view model's message, either the no-players text or the connection failure
            // text, and resets the title to one without a count.
            mDataBinding.fLiveError.setText(error);
            mDataBinding.fLiveError.setVisibility(View.VISIBLE);
            mDataBinding.fLiveRecycler.setVisibility(View.GONE);
            ((MainActivity) getActivity()).setActionBarTitle("Online Players");
            ((MainActivity) getActivity()).collapse();
        }));
    }

    @Override
    public void onDestroyView() {
        // A recreated view subscribes again in onActivityCreated.
        disposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onClicked(Player player) {
        Intent i = new Intent(getContext(), ProfileActivity.class);
        i.putExtra("player", player.getNickname());
        startActivity(i);
    }
}
