/*
 * Shows one leaderboard category at a time and lets the user switch category from an options-menu
 * dialog. The view model's loading, list and error streams drive the progress, content and error
 * panels the same way as the ban screen; picking a category starts a new fetch and updates the
 * action bar title, and tapping a row opens ProfileActivity for that player. The first fetch is
 * started by this fragment in onActivityCreated, after its subscriptions, and the title kept in
 * the view model lets a recreated view skip it.
 */
package net.talbedor.lvcnrv2.ui.leaderboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.disposables.CompositeDisposable;

import net.talbedor.lvcnrv2.R;
import net.talbedor.lvcnrv2.data.remote.model.Leaderboard;
import net.talbedor.lvcnrv2.databinding.FragmentLeaderboardBinding;
import net.talbedor.lvcnrv2.ui.main.MainActivity;
import net.talbedor.lvcnrv2.ui.profile.ProfileActivity;

public class LeaderboardFragment extends Fragment implements LeaderboardAdapter.LeaderboardAdapterListener {

    private FragmentLeaderboardBinding mDataBinding;
    /**
     * Kept as a field because the category dialog and the first-load check both use the view model
     * after onActivityCreated.
     */
    private LeaderboardViewModel mViewModel;

    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_leaderboard, container, false);
        // Needed so that onCreateOptionsMenu is called and the category menu item appears.
        setHasOptionsMenu(true);

        mDataBinding.fLeaderboardRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.fLeaderboardRecycler.setHasFixedSize(true);

        LeaderboardAdapter adapter = new LeaderboardAdapter(this);
        mDataBinding.fLeaderboardRecycler.setAdapter(adapter);

        return mDataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(LeaderboardViewModel.class);

        disposable.add(mViewModel.getLoading().subscribe(loading -> {
            // Loading hides both panels and its end only hides the progress, so a category switch
            // hides the old list until the new reply arrives.
            if (loading) {
                mDataBinding.fLeaderboardProgress.setVisibility(View.VISIBLE);
                mDataBinding.fLeaderboardContent.setVisibility(View.GONE);
                mDataBinding.fLeaderboardError.setVisibility(View.GONE);
            } else {
                mDataBinding.fLeaderboardProgress.setVisibility(View.GONE);
            }
        }));

        // Each category's list replaces the adapter's list and shows the content, then the
        // activity's expand is called.
        disposable.add(mViewModel.getLeaderboard().subscribe(list -> {
            ((LeaderboardAdapter) mDataBinding.fLeaderboardRecycler.getAdapter()).setData(list);
            mDataBinding.fLeaderboardContent.setVisibility(View.VISIBLE);

            ((MainActivity) getActivity()).expand();
        }));

        disposable.add(mViewModel.getError().subscribe(error -> {
            mDataBinding.fLeaderboardErrorText.setText(error);
            mDataBinding.fLeaderboardError.setVisibility(View.VISIBLE);

        }));

        // This view model does not fetch on creation, so the first load starts here. The file and
        // title match the first entries of the category arrays. A recreated view keeps the
        // category picked before.
        if (mViewModel.getTitle() == null) {
            mViewModel.setTitle("Top Players");
            mViewModel.fetchLeaderboard("topplayer.json");
        }
        ((MainActivity) getActivity()).setActionBarTitle(mViewModel.getTitle());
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
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_leaderboard, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.m_leaderboard_select:

                // names and files are parallel arrays of 11 entries matched by index: a tap at
                // position 3 shows Rich List and fetches richlist.json. Adding a category means
                // adding to both at the same place.
                final String[] names = {"Top Players", "Top Cops", "Top Criminals", "Rich List", "Bank Rich List", "Top Score",
                        "Top Kills", "Top Deaths", "Top XP", "Top Arrest", "Top Gangs"};

                final String[] files = {"topplayer.json", "topcops.json", "topcrimes.json", "richlist.json", "banklist.json",
                        "scorelist.json", "topkills.json", "topdeaths.json", "topxp.json", "toparrest.json", "topgangs.json"};

                AlertDialog.Builder categoryBuilder = new AlertDialog.Builder(getContext());
                categoryBuilder.setTitle("Select Category");

                GridView grid = new GridView(getContext());
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names);
                grid.setAdapter(adapter);
                categoryBuilder.setView(grid);
                categoryBuilder.setNegativeButton("Close", (dialogInterface, i) -> dialogInterface.dismiss());

                // The dialog is built before the item listener is set so the lambda can capture it
                // and dismiss it after a pick.
                AlertDialog dialog = categoryBuilder.create();

                grid.setOnItemClickListener((parent, view, position, id) -> {
                    mViewModel.fetchLeaderboard(files[position]);
                    // Storing the title in the view model is what a recreated view reads back in
                    // onActivityCreated to restore the action bar title without fetching again.
                    mViewModel.setTitle(names[position]);
                    ((MainActivity) getActivity()).setActionBarTitle(names[position]);
                    ((MainActivity) getActivity()).collapse();
                    dialog.dismiss();
                });

                dialog.show();
                // Returning true marks the menu item as handled; other items go to the superclass.
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClicked(Leaderboard leaderboard) {
        Intent intent = new Intent(getContext(), ProfileActivity.class);
        // The profile screen receives only the player's name, under the key player.
        intent.putExtra("player", leaderboard.getName());
        startActivity(intent);
    }
}
