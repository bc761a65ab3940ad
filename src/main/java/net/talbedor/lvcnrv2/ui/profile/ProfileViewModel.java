/*
 * Loads a player's profile on request. fetchProfile sends loading true, runs the request on the io
 * scheduler and delivers on the main thread. There it publishes either the profile or a fixed
 * error message, and then loading false. Nothing is fetched in the constructor, so the caller must
 * call fetchProfile; each call adds its subscription to the one composite that onCleared disposes.
 */
package net.talbedor.lvcnrv2.ui.profile;

import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import net.talbedor.lvcnrv2.data.remote.ApiClient;
import net.talbedor.lvcnrv2.data.remote.ApiService;
import net.talbedor.lvcnrv2.data.remote.model.Profile;

/**
 * Loads one player's profile per call and exposes loading, profile and error as streams that
 * replay their latest value.
 */
public class ProfileViewModel extends ViewModel {

    private ApiService apiService;
    private CompositeDisposable disposable;

    /**
     * The subjects start empty, so a subscriber receives nothing until the first fetch publishes a
     * value.
     */
    private BehaviorSubject<Profile> profile;
    private BehaviorSubject<Boolean> loading;
    private BehaviorSubject<String> error;

    public ProfileViewModel() {
        this.apiService = ApiClient.getClient();
        this.disposable = new CompositeDisposable();

        this.profile = BehaviorSubject.create();
        this.loading = BehaviorSubject.create();
        this.error = BehaviorSubject.create();
    }

    @Override
    protected void onCleared() {
        disposable.dispose();
        super.onCleared();
    }

    public void fetchProfile(String name) {
        // Published on the calling thread, before the request is subscribed.
        loading.onNext(true);
        disposable.add(apiService.getProfile(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Any result is published as it is, without the empty check the list view
                    // models make.
                    profile.onNext(result);
                    loading.onNext(false);
                }, throwable -> {
                    // Every failure maps to this one message, and the throwable itself is not
                    // passed on.
                    error.onNext("Could not load profile.\nPlease check your internet connection and try again.");
                    loading.onNext(false);
                }));
    }

    /**
     * Returned as Observable, so callers can subscribe but not publish.
     */
    public Observable<Profile> getProfile() {
        return profile;
    }

    public Observable<Boolean> getLoading() {
        return loading;
    }

    public Observable<String> getError() {
        return error;
    }
}
