// Stand-in for RxJava 2 under a shortened name: a Disposable that runs a Runnable when disposed.
package z.a.a0;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public class c implements Disposable {
    private final Disposable disposable;

    public c(Runnable run) {
        disposable = Disposables.fromRunnable(run);
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
