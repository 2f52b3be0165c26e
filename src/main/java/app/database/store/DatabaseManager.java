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
     * Starts at Integer.MIN_VALUE, which lies below any int version number.
     */
    public long version = Integer.MIN_VALUE;

}
