package app.chat2;

import app.endpoint.ErrorCode2;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RecallMessageSource implements ObservableOnSubscribe<Integer> {
    public static final RecallMessageSource INSTANCE = new RecallMessageSource();

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) {
        emitter.onNext(ErrorCode2.SEND_TIMEOUT_ERR.code);
        emitter.onComplete();
    }
}
