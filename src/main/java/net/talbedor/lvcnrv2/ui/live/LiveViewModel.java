/*
 * Fetches the online player list from the remote API and exposes the outcome through three
 * replaying streams: the list, a loading flag and an error message. Results are observed on the
 * main thread. Failures become error messages instead of stream errors, so the subjects stay open
 * for later refreshes.
 */
package net.talbedor.lvcnrv2.ui.live;

import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import net.talbedor.lvcnrv2.data.remote.ApiClient;
import net.talbedor.lvcnrv2.data.remote.ApiService;
import net.talbedor.lvcnrv2.data.remote.model.Player;

public class LiveViewModel extends ViewModel {

    private ApiService apiService;
    private CompositeDisposable disposable;
    private BehaviorSubject<List<Player>> players;
    private BehaviorSubject<Boolean> loading;
    private BehaviorSubject<String> error;

    public LiveViewModel() {
        this.apiService = ApiClient.getClient();
        this.disposable = new CompositeDisposable();

        this.players = BehaviorSubject.create();
        this.loading = BehaviorSubject.create();
        this.error = BehaviorSubject.create();

        // Starts the first load as soon as the view model is made, and a view model kept across a
        // configuration change does not fetch again.
        fetchPlayers();
    }

    @Override
    protected void onCleared() {
        // Disposing stops any request still running, so no callback reaches the subjects after the
        // owner is gone.
        this.disposable.dispose();
        super.onCleared();
    }

    public void fetchPlayers() {

        this.loading.onNext(true);

        this.disposable.add(this.apiService
                .getPlayers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // An empty response is reported as an error, and players keeps any
                            // earlier list. Loading turns false only after the list or error is
                            // emitted, so subscribers get the result before the indicators are
                            // hidden.
                            if (response.getPlayers().size() > 0) {
                                this.players.onNext(response.getPlayers());
                            } else this.error.onNext("No players online");

                            this.loading.onNext(false);
                        },
                        e -> {
                            this.error.onNext("Could not load online players.\nPlease check your internet connection and try again.");
                            this.loading.onNext(false);
                        }));
    }

    public Observable<List<Player>> getPlayers() {
        return this.players;
    }

    public Observable<Boolean> getLoading() {
        return this.loading;
    }

    public Observable<String> getError() {
        return this.error;
    }
}
