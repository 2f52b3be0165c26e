// Stand-in for WCDB (com.tencent.wcdb): a database handed on to Android's own SQLite (no encryption).
package com.tencent.wcdb.database;

import android.content.ContentValues;
import android.database.CursorWrapper;

public class SQLiteDatabase {
    public static final int CONFLICT_NONE = android.database.sqlite.SQLiteDatabase.CONFLICT_NONE;
    public static final int CONFLICT_REPLACE = android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE;
    public static final int CONFLICT_IGNORE = android.database.sqlite.SQLiteDatabase.CONFLICT_IGNORE;

    public interface CursorFactory {
    }

    private static final class Cursor extends CursorWrapper implements com.tencent.wcdb.Cursor {
        Cursor(android.database.Cursor cursor) {
            super(cursor);
        }
    }

    private final android.database.sqlite.SQLiteDatabase db;

    public SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    public static SQLiteDatabase openOrCreateDatabase(String path, CursorFactory factory) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, null));
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public void close() {
        db.close();
    }

    public com.tencent.wcdb.Cursor rawQuery(String sql, String[] args) {
        return new Cursor(db.rawQuery(sql, args));
    }

    public com.tencent.wcdb.Cursor query(String table, String[] columns, String selection, String[] args,
            String groupBy, String having, String orderBy) {
        return new Cursor(db.query(table, columns, selection, args, groupBy, having, orderBy));
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] args) {
        db.execSQL(sql, args);
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues values, int conflict) {
        return db.insertWithOnConflict(table, nullColumnHack, values, conflict);
    }

    public long replace(String table, String nullColumnHack, ContentValues values) {
        return db.replace(table, nullColumnHack, values);
    }

    public int update(String table, ContentValues values, String where, String[] args) {
        return db.update(table, values, where, args);
    }

    public int delete(String table, String where, String[] args) {
        return db.delete(table, where, args);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public boolean inTransaction() {
        return db.inTransaction();
    }

    public int getVersion() {
        return db.getVersion();
    }

    public String getPath() {
        return db.getPath();
    }
}
