// Stand-in for RxAndroid 2 under a shortened name: a() is the main-thread scheduler.
package z.a.z.b;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a {
    private a() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
