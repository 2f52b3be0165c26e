/*
 * Marks the stored dialog's messages read through MessageDao.markAllRead each time it receives an
 * item, whatever the item's value.
 */
package app.db.write;

import io.reactivex.functions.Consumer;

public class MarkDialogReadConsumer implements Consumer {

    public final MessageDao dao;
    public final long dialogId;

    public MarkDialogReadConsumer(MessageDao dao, long dialogId) {
        this.dao = dao;
        this.dialogId = dialogId;
    }

    @Override
    public void accept(Object o) throws Exception {
        dao.markAllRead(dialogId);
    }
}
