package app.net.client;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the call on the IO pool and hands its result to the main thread.
 */
public class ThreadSwitchTransformer<T> implements ObservableTransformer<T, T> {

    public final ApiClient apiClient;

    public ThreadSwitchTransformer(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
