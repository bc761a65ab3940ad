/*
 * Requests the network's servers once through the API client at construction and publishes the
 * result on three subjects. Each fetch emits loading true, then the server list or an error
 * message, then loading false. Work runs on the io scheduler and results are delivered on the main
 * thread. Clearing the view model disposes the request.
 */
package net.talbedor.lvcnrv2.ui.network;

import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import net.talbedor.lvcnrv2.data.remote.ApiClient;
import net.talbedor.lvcnrv2.data.remote.ApiService;
import net.talbedor.lvcnrv2.data.remote.model.Server;

/**
 * Fetches the network's servers once per instance and exposes loading, list and error as streams
 * that replay their latest value.
 */
public class NetworkViewModel extends ViewModel {

    /**
     * Each view model builds its own Retrofit service through ApiClient.
     */
    private ApiService apiService;
    private CompositeDisposable disposable;

    private BehaviorSubject<List<Server>> servers;
    private BehaviorSubject<Boolean> loading;
    private BehaviorSubject<String> error;

    public NetworkViewModel() {
        this.apiService = ApiClient.getClient();
        this.disposable = new CompositeDisposable();

        this.servers = BehaviorSubject.create();
        this.loading = BehaviorSubject.create();
        this.error = BehaviorSubject.create();

        // The fetch runs only after all three subjects have been created, since it writes to them
        // at once.
        fetchNetwork();
    }

    @Override
    protected void onCleared() {
        // This cancels the subscription, so a late response cannot emit after clearing.
        disposable.dispose();
        super.onCleared();
    }

    private void fetchNetwork() {
        // This is emitted synchronously on the constructing thread, ahead of the request.
        loading.onNext(true);
        disposable.add(apiService.getNetwork()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serversList -> {
                    // A response with zero servers is treated as an error. The servers subject
                    // only ever carries non-empty lists.
                    if (serversList.size() > 0) {
                        servers.onNext(serversList);
                    } else {
                        error.onNext("No servers found");
                    }
                    // Loading turns false only after the result is out, so progress never hides
                    // before content or error.
                    loading.onNext(false);
                }, throwable -> {
                    // Any failure, from the network or from parsing, gives this one message, and
                    // the throwable is not used further.
                    error.onNext("Could not load network.\nPlease check your internet connection and try again.");
                    loading.onNext(false);
                }));
    }


    /**
     * Exposed as an Observable, so callers can only subscribe and never push values.
     */
    public Observable<List<Server>> getServers() {
        return servers;
    }

    public Observable<Boolean> getLoading() {
        return loading;
    }

    public Observable<String> getError() {
        return error;
    }
}
