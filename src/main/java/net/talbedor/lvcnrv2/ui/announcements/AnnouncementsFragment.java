/*
 * Builds the announcements screen and drives its visibility from three view-model streams. Loading
 * shows the progress view and hides content and error, a list fills the adapter and shows content,
 * and an error message fills and shows the error view. Views are set up in onCreateView and
 * subscriptions are made in onActivityCreated. When the view is rebuilt, the same view model is
 * reused and its replayed latest values restore the screen without a new request.
 */
package net.talbedor.lvcnrv2.ui.announcements;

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
import net.talbedor.lvcnrv2.databinding.FragmentAnnouncementsBinding;
import net.talbedor.lvcnrv2.ui.main.MainActivity;

/**
 * Shows the announcements with a progress view and an error view. It must be hosted by
 * MainActivity, because the list callback casts getActivity() to it.
 */
public class AnnouncementsFragment extends Fragment {

    private FragmentAnnouncementsBinding mDataBinding;

    /**
     * All three subscriptions share this container. It is cleared rather than disposed when the
     * view goes, because a disposed CompositeDisposable disposes anything added to it afterwards
     * straight away.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_announcements, container, false);

        mDataBinding.fAnnouncementsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list's own size does not depend on its items, so item changes do not force the
        // RecyclerView to re-measure itself.
        mDataBinding.fAnnouncementsRecycler.setHasFixedSize(true);

        AnnouncementsAdapter adapter = new AnnouncementsAdapter();
        mDataBinding.fAnnouncementsRecycler.setAdapter(adapter);

        return mDataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to this fragment, so a rebuilt view gets the same instance with
        // its fetch already under way or done.
        AnnouncementsViewModel viewModel = ViewModelProviders.of(this).get(AnnouncementsViewModel.class);

        // On each subscription the stream replays its latest value, in the order loading, then
        // list, then error. Results reach these lambdas on the main thread through the view
        // model's observeOn, so views can be touched here.
        disposable.add(viewModel.getLoading().subscribe(loading -> {
            if (loading) {
                mDataBinding.fAnnouncementsProgress.setVisibility(View.VISIBLE);
                mDataBinding.fAnnouncementsContent.setVisibility(View.GONE);
                mDataBinding.fAnnouncementsError.setVisibility(View.GONE);
            } else {
                // Only the progress view is hidden here. The view model emits the list or error
                // before loading turns false, so the content or error view is already visible by
                // then.
                mDataBinding.fAnnouncementsProgress.setVisibility(View.GONE);
            }
        }));

        // Only non-empty lists arrive here. An empty result comes through the error stream
        // instead.
        disposable.add(viewModel.getAnnouncements().subscribe(list -> {
            ((AnnouncementsAdapter) mDataBinding.fAnnouncementsRecycler.getAdapter()).setData(list);
            mDataBinding.fAnnouncementsContent.setVisibility(View.VISIBLE);

            ((MainActivity) getActivity()).expand();
        }));

        disposable.add(viewModel.getError().subscribe(error -> {
            // The message can hold a line break, as the connection-failure text does.
            mDataBinding.fAnnouncementsErrorText.setText(error);
            mDataBinding.fAnnouncementsError.setVisibility(View.VISIBLE);

        }));
    }

    @Override
    public void onDestroyView() {
        // Subscriptions taken in onActivityCreated are held until the view goes. A recreated view
        // subscribes again in onActivityCreated.
        disposable.clear();
        // This clears the subscriptions before the superclass releases the view, so no callback
        // can reach the old binding.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Disposing here releases the container for good, because after onDestroy no new view will
        // subscribe.
        disposable.dispose();
        super.onDestroy();
    }
}
