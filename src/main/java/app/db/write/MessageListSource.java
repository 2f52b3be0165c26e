/*
 * Loads, when subscribed, every message of one dialog whose UNDISPOSED_FLAG is 0 and whose _id is
 * at least fromId, oldest first, and emits them as one list. Unlike MessageDao.listMessages,
 * fromId here is a lower bound on _id rather than a row count. The query runs on whatever thread
 * subscribes, because no scheduler is set here.
 */
package app.db.write;

import com.tencent.wcdb.Cursor;
import com.yy.imm.bean.LMessage;

import app.push.net.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class MessageListSource implements FlowableOnSubscribe<List<LMessage>> {
    public final MessageDao dao;
    public final long dialogId;
    public final int fromId;

    public MessageListSource(MessageDao dao, long dialogId, int fromId) {
        this.dao = dao;
        this.dialogId = dialogId;
        this.fromId = fromId;
    }

    @Override
    public void subscribe(FlowableEmitter<List<LMessage>> e) throws Exception {
        String sql = dao.buildSelect("LMESSAGE");
        List<LMessage> messages = new ArrayList<>();
        // For dialog 5 and fromId 100 the query ends "DIALOG_ID=5 AND _id>=100 ORDER BY _id ASC",
        // so row 100 itself is included. A fromId of 0 returns the whole dialog.
        StringBuilder querySql = new StringBuilder()
                .append(sql)
                .append(" WHERE ")
                .append("UNDISPOSED_FLAG")
                .append("=0 AND ")
                .append("DIALOG_ID")
                .append("=")
                .append(dialogId)
                .append(" AND ")
                .append("_id>=")
                .append(fromId)
                .append(" ORDER BY ")
                .append("_id ASC ");
        Cursor cursor = dao.getDatabase().rawQuery(querySql.toString(), null);
        while (cursor.moveToNext()) {
            LMessage message = MessageDao.cursorToMessage(cursor);
            if (message != null) {
                messages.add(message);
            }
        }
        cursor.close();
        // An empty list is still emitted when nothing matches.
        e.onNext(messages);
    }
}
