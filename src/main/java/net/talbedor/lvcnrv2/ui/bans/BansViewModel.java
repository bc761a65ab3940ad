/*
 * Loads the ban list once, when the view model is created, and publishes the result through three
 * BehaviorSubjects: the list, a loading flag and an error message. The request runs on the io
 * scheduler and results arrive on the main thread; each outcome emits its list or message before
 * loading goes false. Subscribers get the latest value of each subject on subscribing.
 */
package net.talbedor.lvcnrv2.ui.bans;

import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import net.talbedor.lvcnrv2.data.remote.ApiClient;
import net.talbedor.lvcnrv2.data.remote.ApiService;
import net.talbedor.lvcnrv2.data.remote.model.Ban;

public class BansViewModel extends ViewModel {

    private ApiService apiService;
    /**
     * Holds the request's subscription so onCleared can cancel it if it is still running.
     */
    private CompositeDisposable disposable;

    private BehaviorSubject<List<Ban>> bans;
    private BehaviorSubject<Boolean> loading;
    private BehaviorSubject<String> error;

    public BansViewModel() {
        this.apiService = ApiClient.getClient();
        this.disposable = new CompositeDisposable();

        this.bans = BehaviorSubject.create();
        this.loading = BehaviorSubject.create();
        this.error = BehaviorSubject.create();

        fetchBans();
    }

    @Override
    protected void onCleared() {
        disposable.dispose();
        super.onCleared();
    }

    private void fetchBans() {
        loading.onNext(true);
        disposable.add(apiService.getBans()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bansList -> {
                    // An empty reply is reported as an error, and no list is emitted for it.
                    if (bansList.size() > 0) {
                        bans.onNext(bansList);
                    } else {
                        error.onNext("No bans found");
                    }
                    loading.onNext(false);
                }, throwable -> {
                    error.onNext("Could not load ban list.\nPlease check your internet connection and try again.");
                    loading.onNext(false);
                }));
    }


    public Observable<List<Ban>> getBans() {
        return bans;
    }

    public Observable<Boolean> getLoading() {
        return loading;
    }

    public Observable<String> getError() {
        return error;
    }
}
