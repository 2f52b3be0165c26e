/*
 * Holds an SQLiteDatabase reference in a public field assigned by the constructor.
 */
package app.database.store;

import com.tencent.wcdb.database.SQLiteDatabase;

public class DatabaseWrapper {

    public SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database){
        this.database = database;
    }

}
