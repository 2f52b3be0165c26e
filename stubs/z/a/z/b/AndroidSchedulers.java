// Stand-in for RxAndroid 2 under a shortened package (io.reactivex.android.schedulers.AndroidSchedulers).
package z.a.z.b;

import io.reactivex.Scheduler;

public final class AndroidSchedulers {
    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
