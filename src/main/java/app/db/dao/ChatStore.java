/*
 * Reads and writes chat data (dialogs, messages, files and contacts) in the per-user database that
 * the DatabaseManager singleton holds. Most methods take the manager's lock, open the database
 * through its helper if it is closed or not yet created, run one SQL statement, and map cursor
 * rows to LMessage, LFile, Contact or ImageInfo with MessageDao's converters. Writes for users,
 * dialogs, statuses and read marks are instead handed to MessageDao-backed consumers on an RxJava
 * scheduler, so those calls return before the write runs. The class keeps no fields, so all state
 * lives in the DatabaseManager and MessageDao singletons.
 */
package app.db.dao;

import android.content.ContentValues;

import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.yy.imm.bean.LDialog;
import com.yy.imm.bean.LFile;
import com.yy.imm.bean.LMessage;

import app.chat.store.SessionListener;
import app.contact.data2.Contact;
import app.database.store.AppDatabaseHelper;
import app.database.store.DatabaseManager;
import app.db.write.ContactInsertConsumer;
import app.db.write.DialogStatusConsumer;
import app.db.write.InsertDialogConsumer;
import app.db.write.MarkDialogReadConsumer;
import app.db.write.MessageDao;
import app.imagebrowse.ImageInfo;
import app.push.net.ViewUtils;
import app.util.SafeObserver;
import app.util.SafeSubscriber;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Implements SessionListener without fields; every method reaches the database through the
 * DatabaseManager or MessageDao singletons, so any instance behaves the same as another.
 */
public class ChatStore implements SessionListener {
    /**
     * Queues the contact for ContactInsertConsumer on the io scheduler; the emitted empty string
     * is only a trigger. A null contact is ignored and nothing is scheduled.
     */
    public void saveUser(Contact contact) {
        MessageDao dao = MessageDao.DaoHolder.instance;
        if (contact != null) {
            Flowable.just("")
                    .observeOn(Schedulers.io())
                    .subscribe(new SafeSubscriber<>(new ContactInsertConsumer(dao, contact)));
        }
    }

    /**
     * Copies each LDialog field into a ContentValues keyed by column name, then hands it to
     * InsertDialogConsumer on the io scheduler. A new dialog column needs a put here, or this path
     * will not write it.
     */
    public void saveDialog(LDialog dialog) {
        MessageDao dao = MessageDao.DaoHolder.instance;
        ContentValues values = null;
        if (dialog != null) {
            values = new ContentValues();
            values.put("_id", dialog.getId());
            // Wrapping primitives with valueOf selects the typed ContentValues.put overload; the
            // flags go in through put(String, Boolean).
            values.put("DIALOG_ID", Long.valueOf(dialog.dialogId));
            values.put("DIALOG_TITLE", dialog.dialogTitle);
            values.put("SMALL_AVATAR_URL", dialog.smallAvatarUrl);
            values.put("BACKGROUND_IMAGE", dialog.backgroundImage);
            values.put("STICKY_FLAG", Boolean.valueOf(dialog.stickyFlag));
            values.put("MUTE_FLAG", Boolean.valueOf(dialog.muteFlag));
            values.put("BLOCK_FLAG", Boolean.valueOf(dialog.blockFlag));
            values.put("BURN_AFTER_READING_FLAG", Boolean.valueOf(dialog.burnAfterReadingFlag));
            values.put("TAKE_SCREENSHOT_FLAG", Boolean.valueOf(dialog.takeScreenshotFlag));
            values.put("GROUP_FLAG", Boolean.valueOf(dialog.groupFlag));
            values.put("TOTAL_MEMBER_NUMBER", Integer.valueOf(dialog.totalMemberNumber));
            values.put("UNREAD_COUNT", Integer.valueOf(dialog.unreadCount));
            values.put("TOP_MESSAGE_SRC_UIN", Long.valueOf(dialog.topMessageSrcUin));
            values.put("TOP_MESSAGE_SRC_NAME", dialog.topMessageSrcName);
            values.put("TOP_MESSAGE_IS_OUT", Boolean.valueOf(dialog.topMessageIsOut));
            values.put("TOP_MESSAGE_PRE_CONTENT", dialog.topMessagePreContent);
            values.put("TOP_MESSAGE_POST_CONTENT", dialog.topMessagePostContent);
            values.put("TOP_MESSAGE_MEDIA_FLAG", Boolean.valueOf(dialog.topMessageMediaFlag));
            values.put("TOP_MESSAGE_MEDIA_CONSTRUCTOR", Integer.valueOf(dialog.topMessageMediaConstructor));
            values.put("TOP_MESSAGE_SEND_TIME", Long.valueOf(dialog.topMessageSendTime));
            values.put("REFERENCE_FLAG", Byte.valueOf(dialog.referenceFlag));
            values.put("DRAFT_TEXT", dialog.draftText);
            values.put("TOP_MSG_LOCAL_ID", Long.valueOf(dialog.topMsgLocalId));
            values.put("TOP_MSG_STATUS", Integer.valueOf(dialog.topMsgStatus));
            values.put("CHAT_FLAG", Boolean.valueOf(dialog.chatFlag));
            values.put("KICK_FLAG", Boolean.valueOf(dialog.kickFlag));
            values.put("DIALOG_KEY_VERSION", Long.valueOf(dialog.dialogKeyVersion));
            values.put("AES_KEY", dialog.aesKey);
            values.put("AES_IV", dialog.aesIV);
            values.put("DELETE_FLAG", Integer.valueOf(dialog.deleteFlag));
            values.put("QR_CODE_URL", dialog.qrCodeUrl);
            values.put("ORIGINAL_AVATAR_URL", dialog.originalAvatarUrl);
            values.put("IS_RECORD_ENCRYPT", Boolean.valueOf(dialog.isRecordEncrypt));
            values.put("SHARING_GROUP_FLAG", Boolean.valueOf(dialog.sharingGroupFlag));
            values.put("GROUP_MSG_SEQ_OFFSET", Long.valueOf(dialog.getGroupMsgSeqOffset()));
            values.put("GETTING_GROUP_MSG_SEQ_OFFSET", Long.valueOf(dialog.getGettingGroupMsgSeqOffset()));
            values.put("LAST_POKE_TIME", Long.valueOf(dialog.lastPokeTime));
            values.put("MSG_LIFETIME_FLAG", Boolean.valueOf(dialog.msgLifetimeFlag));
            values.put("MSG_LIFETIME", Long.valueOf(dialog.msgLifetime));
            values.put("LAST_CLEAR_TIME", Long.valueOf(dialog.lastClearTime));
            values.put("DISCUSSION_FLAG", Integer.valueOf(dialog.discussionFlag));
        }
        // values is non-null exactly when dialog was non-null, so a null dialog schedules nothing.
        if (values != null) {
            Observable.just(values)
                    .observeOn(Schedulers.io())
                    .subscribe(new SafeObserver<>(new InsertDialogConsumer(dao, values)));
        }
    }

    /**
     * Schedules DialogStatusConsumer with the time and status on the io scheduler; the call
     * returns before the update runs.
     */
    public void updateMessageStatus(long updateTime, int status) {
        MessageDao dao = MessageDao.DaoHolder.instance;
        Flowable.just("")
                .observeOn(Schedulers.io())
                .subscribe(new SafeSubscriber<>(new DialogStatusConsumer(dao, updateTime, status)));
    }

    /**
     * Removes every LFILE row whose MSG_LOCAL_ID equals localId, binding the id as a ? argument.
     */
    public void deleteFile(long localId) {
        String[] args = {String.valueOf(localId)};
        DatabaseManager manager = DatabaseManager.Holder.INSTANCE;
        SQLiteDatabase db;
        // open the shared database if it is not open yet
        synchronized (manager) {
            try {
                // Checking and opening under the manager's lock keeps two threads from each
                // creating a helper or overwriting each other's handle; a closed handle is
                // reopened through the existing helper.
                if (manager.database == null || !manager.database.isOpen()) {
                    if (manager.helper != null) {
                        manager.database = manager.helper.getWritableDatabase();
                    } else {
                        manager.database = (manager.helper = new AppDatabaseHelper(manager.context, manager.userId)).getWritableDatabase();
                    }
                }
            } catch (Exception e) {
                // A failure to open is printed and swallowed, so db below may be null or the
                // earlier, closed handle.
                e.printStackTrace();
            }
            db = manager.database;
        }
        // Returns without deleting when no handle could be obtained.
        if (db == null) {
            return;
        }
        db.delete("LFILE", "MSG_LOCAL_ID=?", args);
    }

    /**
     * Removes the LMESSAGE rows whose LOCAL_ID equals localId, with the id bound as a ? argument.
     */
    public void deleteMessage(long localId) {
        String[] args = {String.valueOf(localId)};
        DatabaseManager manager = DatabaseManager.Holder.INSTANCE;
        SQLiteDatabase db;
        // open the shared database if it is not open yet
        synchronized (manager) {
            try {
                if (manager.database == null || !manager.database.isOpen()) {
                    if (manager.helper != null) {
                        manager.database = manager.helper.getWritableDatabase();
                    } else {
                        manager.database = (manager.helper = new AppDatabaseHelper(manager.context, manager.userId)).getWritableDatabase();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            db = manager.database;
        }
        db.delete("LMESSAGE", "LOCAL_ID=?", args);
    }

    /**
     * Returns contacts whose CONTACT_STATUS is 5 and IS_BLOCK is 0, in table order; an empty table
     * gives an empty list. The numbers are concatenated into the SQL rather than bound.
     */
    public List<Contact> getContacts() {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM ").append("USER").append(" ");
        sb.append(" WHERE ").append("CONTACT_STATUS").append("=").append(5);
        sb.append(" AND ").append("IS_BLOCK").append("=").append(0);
        String sql = sb.toString();

        List<Contact> contacts = new ArrayList<>();
        DatabaseManager manager = DatabaseManager.Holder.INSTANCE;
        SQLiteDatabase db;
        // open the shared database if it is not open yet
        synchronized (manager) {
            try {
                if (manager.database == null || !manager.database.isOpen()) {
                    if (manager.helper != null) {
                        manager.database = manager.helper.getWritableDatabase();
                    } else {
                        manager.database = (manager.helper = new AppDatabaseHelper(manager.context, manager.userId)).getWritableDatabase();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            db = manager.database;
        }
        // The query runs outside the lock, on the handle captured while holding it.
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            Contact contact;
            // Rows seen through a closed cursor are skipped.
            if (!cursor.isClosed()) {
                contact = null;
                // Each column is looked up by name on every row; if any read throws, the exception
                // is printed and the already created contact is still added with the fields set so
                // far.
                try {
                    contact = new Contact();
                    contact.externalId = cursor.getLong(cursor.getColumnIndex("_id"));
                    contact.id = cursor.getLong(cursor.getColumnIndex("UIN"));
                    contact.name = cursor.getString(cursor.getColumnIndex("NICK_NAME"));
                    contact.remark = cursor.getString(cursor.getColumnIndex("LANG_CODE"));
                    contact.avatarUrl = cursor.getString(cursor.getColumnIndex("PHONE"));
                    contact.signature = cursor.getString(cursor.getColumnIndex("SMALL_AVATAR_URL"));
                    contact.region = cursor.getString(cursor.getColumnIndex("ORIGINAL_AVATAR_URL"));
                    contact.phone = cursor.getString(cursor.getColumnIndex("EMAIL"));
                    contact.email = cursor.getString(cursor.getColumnIndex("QRCODE_STRING"));
                    contact.gender = (byte) cursor.getInt(cursor.getColumnIndex("GENDER"));
                    contact.type = (byte) cursor.getInt(cursor.getColumnIndex("CONTACT_STATUS"));
                    contact.alias = cursor.getString(cursor.getColumnIndex("ALIAS"));
                    contact.starred = cursor.getInt(cursor.getColumnIndex("IS_BLOCK")) == 1;
                    contact.blocked = cursor.getInt(cursor.getColumnIndex("IS_MATCH")) == 1;
                    contact.groupName = cursor.getString(cursor.getColumnIndex("NUMBER_IN_PHONE_BOOK"));
                    contact.verified = cursor.getInt(cursor.getColumnIndex("IS_RECORD_ENCRYPT")) == 1;
                    contact.company = cursor.getString(cursor.getColumnIndex("XIANLIAO_ID"));
                    contact.school = cursor.getString(cursor.getColumnIndex("ALIAS_MOBILE"));
                    contact.hometown = cursor.getString(cursor.getColumnIndex("ALIAS_DESP"));
                    contact.birthday = cursor.getString(cursor.getColumnIndex("SMALL_PHOTO_URL"));
                    contact.website = cursor.getString(cursor.getColumnIndex("ORIGINAL_PHOTO_URL"));
                    contact.motto = cursor.getString(cursor.getColumnIndex("MOMENT_BG_IMAGE_URL"));
                    contact.source = cursor.getString(cursor.getColumnIndex("MOMENT_PROFILE"));
                    contact.visible = cursor.getInt(cursor.getColumnIndex("FOLLOWING_FLAG")) == 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                contact = null;
            }
            if (contact != null) {
                contacts.add(contact);
            }
        }
        cursor.close();
        return contacts;
    }

    /**
     * Loads one page of a dialog's images positioned around the message msgLocalId, returned in
     * ascending _id order, leaving out files whose extension contains gif. It first finds the file
     * row of that message as an anchor; the page is then bounded by the anchor's _id, or by
     * MSG_LOCAL_ID when the message has no file row.
     */
    public ArrayList<ImageInfo> queryFilesPage(long dialogId, long msgLocalId, int limit, boolean ascending) {
        MessageDao dao = MessageDao.DaoHolder.instance;
        ArrayList<ImageInfo> images = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        sb.append(dao.buildSelect("LFILE"));
        sb.append(" WHERE ").append("DIALOG_ID").append("=").append(dialogId);
        sb.append(" AND ").append("MSG_LOCAL_ID").append("=").append(msgLocalId);
        // The anchor lookup uses dao.getDatabase() rather than the manager's lock-and-open block.
        Cursor cursor = dao.getDatabase().rawQuery(sb.toString(), null);
        // Only the first matching row becomes the anchor; its _id is the position the page is
        // measured from.
        LFile anchorFile = cursor.moveToNext() ? MessageDao.fileFromCursor(cursor) : null;
        cursor.close();
        sb.setLength(0);
        sb.append(dao.buildSelect("LFILE"));
        sb.append(" WHERE ").append("DIALOG_ID").append("=").append(dialogId);
        // Only rows with CATEGORY 1 are paged.
        sb.append(" AND ").append("CATEGORY").append("=").append(1);
        ArrayList<LFile> files = new ArrayList<>();
        // ascending takes rows after the anchor, otherwise rows before it.
        if (ascending) {
            if (anchorFile != null) {
                sb.append(" AND ").append("_id").append(">").append(anchorFile.getId());
            } else {
                // Without an anchor the bound compares message local ids, while the ordering still
                // uses _id.
                sb.append(" AND ").append("MSG_LOCAL_ID").append(">").append(msgLocalId);
            }
            // Rows are filtered and sorted by the same id, so the pages stay contiguous.
            sb.append(" ORDER BY ").append("_id").append(" ASC ").append(" LIMIT ").append(limit);
        } else {
            // Example: anchor _id 10 and limit 3 selects rows with _id below 10 sorted descending,
            // giving 9, 8, 7 when those ids exist, the three rows nearest before the anchor.
            if (anchorFile != null) {
                sb.append(" AND ").append("_id").append("<").append(anchorFile.getId());
            } else {
                sb.append(" AND ").append("MSG_LOCAL_ID").append("<").append(msgLocalId);
            }
            sb.append(" ORDER BY ").append("_id").append(" DESC ").append(" LIMIT ").append(limit);
        }
        Cursor pageCursor = dao.getDatabase().rawQuery(sb.toString(), null);
        while (pageCursor.moveToNext()) {
            LFile file = MessageDao.fileFromCursor(pageCursor);
            // Rows that fileFromCursor turns into null are dropped, so a page can be shorter than
            // limit.
            if (file != null) {
                files.add(file);
            }
        }
        pageCursor.close();
        if (!ascending) {
            // Reversing puts the descending page back into ascending order, so the example
            // above becomes 7, 8, 9.
            Collections.reverse(files);
        }
        for (LFile lFile : files) {
            String extension = lFile.extension;
            // A null extension counts as not gif, so that file is kept; each kept file's dialog
            // and message ids, keys and burn flag are copied into an ImageInfo in the order of
            // files.
            if (extension == null || !extension.contains("gif")) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.dialogId = lFile.dialogId;
                imageInfo.localMsgId = lFile.msgLocalId;
                imageInfo.groupKey = lFile.smallKey;
                imageInfo.originalKey = lFile.originalKey;
                imageInfo.localPath = extension;
                imageInfo.extraKey = lFile.encryptKey;
                imageInfo.expired = lFile.burnAfterReadingFlag;
                images.add(imageInfo);
            }
        }
        return images;
    }

    /**
     * Reports whether LMESSAGE holds a row with this MSG_ID that MessageDao.cursorToMessage
     * converts to a non-null message; only the first row is read.
     */
    public boolean hasMessage(long msgId) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM ").append("LMESSAGE").append(" ");
        sb.append(" WHERE ").append("MSG_ID").append("=").append(msgId);
        LMessage message;
        DatabaseManager manager = DatabaseManager.Holder.INSTANCE;
        SQLiteDatabase db;
        // open the shared database if it is not open yet
        synchronized (manager) {
            try {
                if (manager.database == null || !manager.database.isOpen()) {
                    if (manager.helper != null) {
                        manager.database = manager.helper.getWritableDatabase();
                    } else {
                        manager.database = (manager.helper = new AppDatabaseHelper(manager.context, manager.userId)).getWritableDatabase();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            db = manager.database;
        }
        Cursor cursor = db.rawQuery(sb.toString(), null);
        message = cursor.moveToNext() ? MessageDao.cursorToMessage(cursor) : null;
        cursor.close();
        if (message != null) {
            return true;
        }
        return false;
    }


    /**
     * Returns up to limit messages of the dialog with _id below beforeId and UNDISPOSED_FLAG 0,
     * newest first; for example beforeId 100 and limit 20 gives rows from _id 99 downward, at most
     * 20 of them. Unlike queryFilesPage, the result is not reversed.
     */
    public List<LMessage> queryMessagesBefore(long dialogId, long beforeId, int limit) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM ").append("LMESSAGE").append(" ");
        sb.append(" WHERE ").append("UNDISPOSED_FLAG").append("=").append(0);
        sb.append(" AND ").append("DIALOG_ID").append("=").append(dialogId);
        sb.append(" AND ").append("_id").append("<").append(beforeId);
        String sql = sb.toString();
        // ORDER BY and LIMIT are appended once the WHERE clause is complete, as SQL syntax
        // requires.
        sql = sql + " ORDER BY " + "_id" + " DESC " + " LIMIT " + limit;

        ArrayList<LMessage> messages = new ArrayList<>();
        DatabaseManager manager = DatabaseManager.Holder.INSTANCE;
        SQLiteDatabase db;
        // open the shared database if it is not open yet
        synchronized (manager) {
            try {
                if (manager.database == null || !manager.database.isOpen()) {
                    if (manager.helper != null) {
                        manager.database = manager.helper.getWritableDatabase();
                    } else {
                        manager.database = (manager.helper = new AppDatabaseHelper(manager.context, manager.userId)).getWritableDatabase();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            db = manager.database;
        }
        Cursor cursor = db.rawQuery(sql, null);
        // Rows that cursorToMessage turns into null are skipped, so fewer than limit messages may
        // come back.
        while (cursor.moveToNext()) {
            LMessage msg = MessageDao.cursorToMessage(cursor);
            if (msg != null) {
                messages.add(msg);
            }
        }

        cursor.close();
        return messages;
    }

    /**
     * Writes one LFILE row carrying every column from lFile, including its _id, and passes
     * conflict mode 5 to insertWithOnConflict.
     */
    public void saveFile(LFile lFile) {
        DatabaseManager manager = DatabaseManager.Holder.INSTANCE;
        SQLiteDatabase db;
        // open the shared database if it is not open yet
        synchronized (manager) {
            try {
                if (manager.database == null || !manager.database.isOpen()) {
                    if (manager.helper != null) {
                        manager.database = manager.helper.getWritableDatabase();
                    } else {
                        manager.database = (manager.helper = new AppDatabaseHelper(manager.context, manager.userId)).getWritableDatabase();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            db = manager.database;
        }

        ContentValues values = new ContentValues();
        values.put("_id", lFile.getId());
        values.put("MSG_LOCAL_ID", Long.valueOf(lFile.msgLocalId));
        values.put("DIALOG_ID", Long.valueOf(lFile.dialogId));
        values.put("CATEGORY", Byte.valueOf(lFile.category));
        values.put("SMALL_KEY", lFile.smallKey);
        values.put("ORIGINAL_KEY", lFile.originalKey);
        values.put("EXTENSION", lFile.extension);
        values.put("CREATE_TIME", Long.valueOf(lFile.createTime));
        values.put("ENCRYPT_KEY", lFile.encryptKey);
        values.put("BURN_AFTER_READING_FLAG", Boolean.valueOf(lFile.burnAfterReadingFlag));
        db.insertWithOnConflict("LFILE", null, values, 5);
    }

    /**
     * Updates only the MEDIA_ATTRIBUTE column of the message row matching lMessage.localId; other
     * columns keep their stored values.
     */
    public void updateMediaAttribute(LMessage lMessage) {
        ContentValues values = new ContentValues();
        values.put("MEDIA_ATTRIBUTE", lMessage.mediaAttribute);
        String[] args = {String.valueOf(lMessage.localId)};
        DatabaseManager manager = DatabaseManager.Holder.INSTANCE;
        SQLiteDatabase db;
        // open the shared database if it is not open yet
        synchronized (manager) {
            try {
                if (manager.database == null || !manager.database.isOpen()) {
                    if (manager.helper != null) {
                        manager.database = manager.helper.getWritableDatabase();
                    } else {
                        manager.database = (manager.helper = new AppDatabaseHelper(manager.context, manager.userId)).getWritableDatabase();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            db = manager.database;
        }
        db.update("LMESSAGE", values, "LOCAL_ID=?", args);
    }

    /**
     * With async, MarkDialogReadConsumer runs on the single-thread scheduler, so such jobs run one
     * after another in submission order; otherwise dao.markAllRead runs on the caller's thread.
     */
    public void deleteDialog(long dialogId, boolean async) {
        MessageDao dao = MessageDao.DaoHolder.instance;
        if (async) {
            Flowable.just("")
                    .observeOn(Schedulers.single())
                    .subscribe(new SafeSubscriber<>(new MarkDialogReadConsumer(dao, dialogId)));
            return;
        }
        dao.markAllRead(dialogId);
    }

    public void updateMessage(LMessage lMessage) {
        // The reference message is serialized to JSON and stored on lMessage before
        // messageToValues runs, so the update writes it; when referenceMsg is null the existing
        // JSON field is left as it is.
        if (lMessage.referenceMsg != null) {
            // Gson instance with default settings
            Gson gsonUtil = new Gson();
            lMessage.setReferenceMsgJson(gsonUtil.toJson(lMessage.referenceMsg));
        }

        String[] args = new String[]{String.valueOf(lMessage.localId)};
        DatabaseManager manager = DatabaseManager.Holder.INSTANCE;
        SQLiteDatabase db;
        // open the shared database if it is not open yet
        synchronized (manager) {
            try {
                if (manager.database == null || !manager.database.isOpen()) {
                    if (manager.helper != null) {
                        manager.database = manager.helper.getWritableDatabase();
                    } else {
                        manager.database = (manager.helper = new AppDatabaseHelper(manager.context, manager.userId)).getWritableDatabase();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            db = manager.database;
        }
        // Rewrites each column messageToValues produces on the row with the same LOCAL_ID; when no
        // row matches, nothing is inserted.
        db.update("LMESSAGE", MessageDao.messageToValues(lMessage), "LOCAL_ID=?", args);
    }

    /**
     * Same lazy open as the inline blocks, but an exception while opening reaches the caller
     * instead of being printed, and the handle is returned while the lock is still held.
     */
    private SQLiteDatabase openDb() {
        DatabaseManager manager = DatabaseManager.Holder.INSTANCE;
        synchronized (manager) {
            if (manager.database == null || !manager.database.isOpen()) {
                if (manager.helper == null) manager.helper = new AppDatabaseHelper(manager.context, manager.userId);
                manager.database = manager.helper.getWritableDatabase();
            }
            return manager.database;
        }
    }

    /**
     * Runs sql with args bound to its ? placeholders and returns the converted messages in cursor
     * order, skipping rows that cursorToMessage turns into null.
     */
    private List<LMessage> readMessages(String sql, String... args) {
        ArrayList<LMessage> messages = new ArrayList<>();
        Cursor cursor = openDb().rawQuery(sql, args);
        while (cursor.moveToNext()) {
            LMessage msg = MessageDao.cursorToMessage(cursor);
            if (msg != null) messages.add(msg);
        }
        cursor.close();
        return messages;
    }

    /**
     * Returns the message with this dialog and local id, or null when no row matches.
     */
    public LMessage getMessage(long dialogId, long localId) {
        List<LMessage> found = readMessages("SELECT * FROM LMESSAGE WHERE DIALOG_ID=? AND LOCAL_ID=? LIMIT 1", String.valueOf(dialogId), String.valueOf(localId));
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Newest first: up to limit rows with UNDISPOSED_FLAG 0, ordered by _id descending; the limit
     * is bound as a string argument.
     */
    public List<LMessage> queryMessages(long dialogId, int limit) {
        return readMessages("SELECT * FROM LMESSAGE WHERE UNDISPOSED_FLAG=0 AND DIALOG_ID=? ORDER BY _id DESC LIMIT ?", String.valueOf(dialogId), String.valueOf(limit));
    }

    /**
     * COUNT(*) yields one row even when nothing matches, so a dialog without burn-after-reading
     * files gives 0; the 0L fallback covers a cursor with no rows.
     */
    public long queryCountOfBurnAfterRead(Long dialogId) {
        Cursor cursor = openDb().rawQuery("SELECT COUNT(*) FROM LFILE WHERE DIALOG_ID=? AND BURN_AFTER_READING_FLAG=1", new String[]{String.valueOf(dialogId)});
        long count = cursor.moveToNext() ? cursor.getLong(0) : 0L;
        cursor.close();
        return count;
    }

    /**
     * Lists the dialog's files whose BURN_AFTER_READING_FLAG is 1, in table order; the list is
     * empty when there are none.
     */
    public ArrayList<LFile> listBurnFile(Long dialogId) {
        ArrayList<LFile> files = new ArrayList<>();
        Cursor cursor = openDb().rawQuery("SELECT * FROM LFILE WHERE DIALOG_ID=? AND BURN_AFTER_READING_FLAG=1", new String[]{String.valueOf(dialogId)});
        while (cursor.moveToNext()) files.add(MessageDao.fileFromCursor(cursor));
        cursor.close();
        return files;
    }

    /**
     * Deletes exactly the rows that listBurnFile returns and queryCountOfBurnAfterRead counts for
     * the same dialog.
     */
    public void deleteBurnAfterRead(Long dialogId) {
        openDb().delete("LFILE", "DIALOG_ID=? AND BURN_AFTER_READING_FLAG=1", new String[]{String.valueOf(dialogId)});
    }
}
