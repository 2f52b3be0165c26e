package app.chat2;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**
 * Flowable source that hands its emitter to DistributionCenter so notifyUnreadCount can push counts.
 */
public class BadgeSource implements FlowableOnSubscribe<Integer> {
    public final DistributionCenter dialogManager;

    public BadgeSource(DistributionCenter dialogManager) {
        this.dialogManager = dialogManager;
    }

    @Override
    public void subscribe(FlowableEmitter<Integer> emitter) throws Exception {
        dialogManager.badgeEmitter = emitter;
        // Seeds the stream with -1, which BadgeConsumer ignores.
        emitter.onNext(-1);
    }
}
