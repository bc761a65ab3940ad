/*
 * Shows the ban list in a RecyclerView and switches between a progress indicator, the content and
 * an error panel from three streams of BansViewModel. The view is built in onCreateView with an
 * empty adapter; onActivityCreated then subscribes, and onDestroyView drops those subscriptions.
 * Because the streams replay their latest value, subscribing again after a view is recreated
 * restores the last state without a new request.
 */
package net.talbedor.lvcnrv2.ui.bans;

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
import net.talbedor.lvcnrv2.databinding.FragmentBansBinding;
import net.talbedor.lvcnrv2.ui.main.MainActivity;

public class BansFragment extends Fragment {

    private FragmentBansBinding mDataBinding;

    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bans, container, false);

        mDataBinding.fBansRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.fBansRecycler.setHasFixedSize(true);

        BansAdapter adapter = new BansAdapter();
        mDataBinding.fBansRecycler.setAdapter(adapter);

        return mDataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, so the same view model, and its single fetch, outlives a
        // recreated view.
        BansViewModel viewModel = ViewModelProviders.of(this).get(BansViewModel.class);

        disposable.add(viewModel.getLoading().subscribe(loading -> {
            // Loading hides the content and error panels; its end only hides the progress, leaving
            // the bans or error stream to show what came back.
            if (loading) {
                mDataBinding.fBansProgress.setVisibility(View.VISIBLE);
                mDataBinding.fBansContent.setVisibility(View.GONE);
                mDataBinding.fBansError.setVisibility(View.GONE);
            } else {
                mDataBinding.fBansProgress.setVisibility(View.GONE);
            }
        }));

        // The view model emits the list before loading ends, so the content panel is made visible
        // here rather than in the loading branch.
        disposable.add(viewModel.getBans().subscribe(list -> {
            ((BansAdapter) mDataBinding.fBansRecycler.getAdapter()).setData(list);
            mDataBinding.fBansContent.setVisibility(View.VISIBLE);

            ((MainActivity) getActivity()).expand();
        }));

        disposable.add(viewModel.getError().subscribe(error -> {
            mDataBinding.fBansErrorText.setText(error);
            mDataBinding.fBansError.setVisibility(View.VISIBLE);

        }));
    }

    @Override
    public void onDestroyView() {
        // Subscriptions taken in onActivityCreated are held until the view goes. A recreated view
        // subscribes again in onActivityCreated.
        disposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }
}
