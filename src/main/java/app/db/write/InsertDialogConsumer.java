/*
 * Inserts or replaces a dialog row in LDIALOG from ContentValues captured at construction, each
 * time the stream emits.
 */
package app.db.write;

import android.content.ContentValues;

import io.reactivex.functions.Consumer;

public class InsertDialogConsumer implements Consumer {

    public final MessageDao dbHelper;
    public final ContentValues values;

    public InsertDialogConsumer(MessageDao dbHelper, ContentValues values) {
        this.dbHelper = dbHelper;
        this.values = values;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The emission must be ContentValues or this cast throws ClassCastException, although cv
        // itself is never stored.
        ContentValues cv = (ContentValues) o;
        // 5 = CONFLICT_REPLACE; the captured values are written, not the emitted ones
        dbHelper.getDatabase().insertWithOnConflict("LDIALOG", null, values, 5);
    }

}
