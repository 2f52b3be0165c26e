// Stand-in for RxJava 2 under a shortened name: io.reactivex.schedulers.Schedulers' schedulers as fields.
package z.a.h0;

import io.reactivex.Scheduler;

public final class Schedulers {
    /** The IO scheduler. */
    public static final Scheduler c = io.reactivex.schedulers.Schedulers.io();

    private Schedulers() {
    }
}
