/*
 * Names a schema and creates its tables on a SQLite database.
 */
package app.logupload;

import android.database.sqlite.SQLiteDatabase;

public interface DbSchema {

    String getSchemaName();

    void createTables(SQLiteDatabase database);

}
