package app.database.store;

import android.content.Context;

import com.tencent.wcdb.database.SQLiteDatabase;

/**
 * Lazy holder singleton: INSTANCE is built on first access to Holder, and the private constructor
 * blocks other instances.
 */
public class DatabaseManager {
    public static class Holder {
        public static final DatabaseManager INSTANCE = new DatabaseManager();
    }

    private DatabaseManager(){}

    public SQLiteDatabase database;

    public AppDatabaseHelper helper;
    public Context context;
    /**
     * The user whose database is open; starts at Integer.MIN_VALUE, which is no user id.
     */
    public long userId = Integer.MIN_VALUE;

}
