/*
 * Looks up, when subscribed, the message with the given LOCAL_ID in any dialog and emits it, or
 * signals an error if no row matches.
 */
package app.db.write;

import com.yy.imm.bean.LMessage;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class SingleMessageSource implements FlowableOnSubscribe<LMessage> {

    public final MessageDao dao;
    public final long localId;

    public SingleMessageSource(MessageDao dao, long localId) {
        this.dao = dao;
        this.localId = localId;
    }

    @Override
    public void subscribe(FlowableEmitter<LMessage> e) throws Exception {
        LMessage message = dao.getMessage(0, localId);
        if (message != null) {
            e.onNext(message);
        } else {
            // A missing row becomes onError because RxJava does not allow null items, so
            // subscribers must handle that error.
            e.onError(new Throwable("message is null"));
        }
    }
}
