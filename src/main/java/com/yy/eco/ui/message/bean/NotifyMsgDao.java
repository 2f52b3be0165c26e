package com.yy.eco.ui.message.bean;

import android.database.Cursor;

/**
 * Reads a NOTIFYMSG row.
 */
public class NotifyMsgDao {

    public static NotifyMsg readEntityFromCursor(Cursor cursor) {
        NotifyMsg msg = new NotifyMsg();
        msg.id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        msg.notifyType = cursor.getInt(cursor.getColumnIndexOrThrow("NOTIFY_TYPE"));
        msg.readState = cursor.getInt(cursor.getColumnIndexOrThrow("READ_STATE"));
        msg.content = cursor.getString(cursor.getColumnIndexOrThrow("CONTENT"));
        msg.createTime = cursor.getLong(cursor.getColumnIndexOrThrow("CREATE_TIME"));
        return msg;
    }
}
