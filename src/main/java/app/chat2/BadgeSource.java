package app.chat2;

/**
 * Flowable source that hands its emitter to DistributionCenter so notifyUnreadCount can push counts.
 */
public class BadgeSource implements z.a.h<Integer> {
    public final DistributionCenter dialogManager;

    public BadgeSource(DistributionCenter dialogManager) {
        this.dialogManager = dialogManager;
    }

    @Override
    public void a(z.a.g<Integer> emitter) throws Exception {
        dialogManager.badgeEmitter = emitter;
        // Seeds the stream with -1, which BadgeConsumer ignores.
        emitter.onNext(-1);
    }
}
