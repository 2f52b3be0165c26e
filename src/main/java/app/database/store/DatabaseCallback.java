/*
 * Single-method callback that is handed an SQLiteDatabase instance.
 */
package app.database.store;

import com.tencent.wcdb.database.SQLiteDatabase;

public interface DatabaseCallback {

    void onDatabase(SQLiteDatabase database);
}
