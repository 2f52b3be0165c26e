package app.db.write;

/**
 * Marks every eligible message in one dialog as read, whatever value is emitted.
 */
public class MarkDialogReadConsumer implements z.a.c0.f {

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
