// Stand-in for RxBinding under a shortened name: an observable of a view's values (the served RxBinding 3 does the work).
package d.n.a;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class a<T> extends Observable<T> {
    private final ObservableSource<T> source;

    protected a(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
