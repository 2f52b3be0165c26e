/*
 * Forwards a captured dialog id and flag to MessageDao.updateSendReceiveState each time the stream
 * emits a String.
 */
package app.db.write;

import io.reactivex.functions.Consumer;

public class DialogStatusConsumer implements Consumer {

    public final MessageDao dbHelper;
    public final long dialogId;
    public final int flag;

    public DialogStatusConsumer(MessageDao dbHelper, long dialogId, int flag) {
        this.dbHelper = dbHelper;
        this.dialogId = dialogId;
        this.flag = flag;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Only the cast uses the emitted value, so a non-String emission throws ClassCastException
        // before the update runs.
        String s = (String) o;
        dbHelper.updateSendReceiveState(dialogId, flag);
    }

}
