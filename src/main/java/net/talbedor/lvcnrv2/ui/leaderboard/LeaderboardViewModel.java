/*
 * Fetches one leaderboard file at a time and publishes the result through three BehaviorSubjects:
 * the entry list, a loading flag and an error message, each replaying its latest value to new
 * subscribers. Nothing is fetched on construction; callers choose the file with fetchLeaderboard
 * and record the matching title with setTitle, which the view model only stores. Requests run on
 * the io scheduler and results arrive on the main thread.
 */
package net.talbedor.lvcnrv2.ui.leaderboard;

import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import net.talbedor.lvcnrv2.data.remote.ApiClient;
import net.talbedor.lvcnrv2.data.remote.ApiService;
import net.talbedor.lvcnrv2.data.remote.model.Leaderboard;

public class LeaderboardViewModel extends ViewModel {

    private ApiService apiService;
    /**
     * Holds at most the current request's subscription, since each fetch clears it first, and
     * onCleared disposes it.
     */
    private CompositeDisposable disposable;

    private BehaviorSubject<List<Leaderboard>> leaderboard;
    private BehaviorSubject<Boolean> loading;
    private BehaviorSubject<String> error;

    // The title of the category last fetched; null until the first fetch.
    private String title;

    public LeaderboardViewModel() {
        this.apiService = ApiClient.getClient();
        this.disposable = new CompositeDisposable();

        this.leaderboard = BehaviorSubject.create();
        this.loading = BehaviorSubject.create();
        this.error = BehaviorSubject.create();
    }

    @Override
    protected void onCleared() {
        disposable.dispose();
        super.onCleared();
    }


    /**
     * A new call cancels the earlier request, so only the latest category's result is emitted.
     */
    public void fetchLeaderboard(String fileName) {
        disposable.clear();
        loading.onNext(true);
        disposable.add(apiService.getLeaderboard(fileName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(leaderboardList -> {
                    // An empty reply emits an error but leaves the list subject holding the
                    // previous category's list, if any.
                    if (leaderboardList.size() > 0) {
                        leaderboard.onNext(leaderboardList);
                    } else {
                        error.onNext("No leaderboard found");
                    }
                    // Loading goes false after the list or message is emitted, on success and on
                    // failure alike.
                    loading.onNext(false);
                }, throwable -> {
                    error.onNext("Could not load leaderboards.\nPlease check your internet connection and try again.");
                    loading.onNext(false);
                }));
    }


    public Observable<List<Leaderboard>> getLeaderboard() {
        return leaderboard;
    }

    public Observable<Boolean> getLoading() {
        return loading;
    }

    public Observable<String> getError() {
        return error;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
