// Stand-in for RxJava 2 under a shortened name (io.reactivex.FlowableOnSubscribe, whose method is a).
package z.a;

import io.reactivex.FlowableEmitter;

public interface h<T> extends io.reactivex.FlowableOnSubscribe<T> {
    /** Emits into the emitter; a source that does not say otherwise emits nothing. */
    default void a(g<T> emitter) throws Exception {
    }

    @Override
    default void subscribe(FlowableEmitter<T> emitter) throws Exception {
        a(new z.a.d0.e.a.c.a<>(emitter));
    }
}
