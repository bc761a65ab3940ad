/*
 * Starts a single announcements request through the API client when constructed and reports the
 * outcome on three subjects. A fetch emits loading true, then either the list or an error message,
 * then loading false. The request runs on the io scheduler and its results are delivered on the
 * main thread. The request's subscription is held until the view model is cleared.
 */
package net.talbedor.lvcnrv2.ui.announcements;

import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import net.talbedor.lvcnrv2.data.remote.ApiClient;
import net.talbedor.lvcnrv2.data.remote.ApiService;
import net.talbedor.lvcnrv2.data.remote.model.Announcement;

/**
 * Fetches the announcements once per instance and exposes loading, list and error as streams
 * that replay their latest value.
 */
public class AnnouncementsViewModel extends ViewModel {

    /**
     * A new Retrofit-backed service is built for each view model instance.
     */
    private ApiService apiService;
    private CompositeDisposable disposable;

    private BehaviorSubject<List<Announcement>> announcements;
    private BehaviorSubject<Boolean> loading;
    private BehaviorSubject<String> error;

    public AnnouncementsViewModel() {
        this.apiService = ApiClient.getClient();
        this.disposable = new CompositeDisposable();

        this.announcements = BehaviorSubject.create();
        this.loading = BehaviorSubject.create();
        this.error = BehaviorSubject.create();

        // This is called last, so every subject exists before loading.onNext(true) runs.
        fetchAnnouncements();
    }

    @Override
    protected void onCleared() {
        // Disposing drops an unfinished request, so its callbacks never emit after the view model
        // is cleared.
        disposable.dispose();
        super.onCleared();
    }

    private void fetchAnnouncements() {
        // This value is emitted on the thread that constructs the view model, before the request
        // is subscribed.
        loading.onNext(true);
        disposable.add(apiService.getAnnouncements()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(announcementsList -> {
                    // An empty list is reported as an error with its own message, so the
                    // announcements subject never holds an empty list.
                    if (announcementsList.size() > 0) {
                        announcements.onNext(announcementsList);
                    } else {
                        error.onNext("No announcements found");
                    }
                    // This is sent after the list or error, so a subscriber that hides progress on
                    // false finds the result already delivered.
                    loading.onNext(false);
                }, throwable -> {
                    // Every throwable, whether from the network or from parsing, maps to the same
                    // fixed message, and the throwable itself is dropped.
                    error.onNext("Could not load announcements.\nPlease check your internet connection and try again.");
                    loading.onNext(false);
                }));
    }


    /**
     * Returning the Observable type gives callers subscription without an onNext to push values.
     */
    public Observable<List<Announcement>> getAnnouncements() {
        return announcements;
    }

    public Observable<Boolean> getLoading() {
        return loading;
    }

    public Observable<String> getError() {
        return error;
    }
}
