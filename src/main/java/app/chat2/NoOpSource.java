/*
 * A Flowable source that never emits, completes or fails.
 */
package app.chat2;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class NoOpSource implements FlowableOnSubscribe<Object> {
    @Override
    public void subscribe(FlowableEmitter<Object> emitter) {
    }
}
