// Stand-in for RxJava 2 under a shortened name: io.reactivex.schedulers.Schedulers' schedulers as fields.
package z.a.h0;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a {
    /** The single-thread scheduler. */
    public static final Scheduler a_4 = Schedulers.single();
    /** The IO scheduler. */
    public static final Scheduler c = Schedulers.io();

    private a() {
    }
}
