/*
 * Calls MessageDao.markNotifyRead with a captured list of ids each time the stream emits a String.
 */
package app.db.write;

import java.util.List;

import io.reactivex.functions.Consumer;

public class IdListConsumer implements Consumer {

    public final MessageDao dbHelper;
    public final List ids;

    public IdListConsumer(MessageDao dbHelper, List ids) {
        this.dbHelper = dbHelper;
        this.ids = ids;
    }

    @Override
    public void accept(Object o) throws Exception {
        // A non-String emission throws ClassCastException here, before any ids are marked.
        String s = (String) o;
        dbHelper.markNotifyRead(ids);
    }

}
