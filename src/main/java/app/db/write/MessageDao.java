/*
 * Reads and writes messages, dialogs, user settings and notifications in the database held by
 * DatabaseManager. Every access goes through getDatabase, which opens or reopens that shared
 * connection under a lock on the manager. Queries are built by appending numeric ids and clauses
 * to the "SELECT * FROM table" prefix from buildSelect, and the cursor's first or every row is
 * copied into a bean. messageToValues and cursorToMessage map the same LMESSAGE columns in each
 * direction, and the list query and the source classes reuse cursorToMessage. Most methods run on
 * the caller's thread; loadMessagesAsync and updateReadState hand their work to the io scheduler.
 */
package app.db.write;

import android.content.ContentValues;
import android.text.TextUtils;

import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.yy.eco.ui.message.bean.NotifyMsg;
import com.yy.eco.ui.message.bean.NotifyMsgDao;
import com.yy.imm.bean.LDialog;
import com.yy.imm.bean.LFile;
import com.yy.imm.bean.LMessage;
import com.yy.imm.bean.SGMediaObject;

import app.route.user.UserConfig;
import app.database.store.AppDatabaseHelper;
import app.database.store.DatabaseManager;
import app.push.net.ViewUtils;
import app.util.SafeSubscriber;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class MessageDao {

    /**
     * Emits one list, read on the Schedulers.io() scheduler, of at most fromId newest messages. Here
     * fromId is a row count for LIMIT, not an id. The emitter is never completed.
     */
    public Flowable<List<LMessage>> loadMessagesAsync(final long dialogId, final int fromId) {
        // Flowable.create defers the query until something subscribes, and subscribeOn moves that
        // subscribe call, and so listMessages, onto an io thread; BUFFER holds the list until the
        // subscriber requests it.
        return Flowable.create(new FlowableOnSubscribe<List<LMessage>>() {
            @Override
            public void subscribe(FlowableEmitter<List<LMessage>> e) throws Exception {
                e.onNext(listMessages(dialogId, fromId));
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io());
    }

    public void updateReadState(final long messageLocalId, final int readState) {
        // The empty string is only a trigger so the update runs on the Schedulers.io() scheduler. The
        // caller gets no result and cannot tell when it is done.
        Flowable.just("")
                .observeOn(Schedulers.io())
                .subscribe(new SafeSubscriber<String>(new Consumer<String>() {
                    @Override
                    public void accept(String o) throws Exception {
                        // The whereArgs value is bound as a parameter; when no row has this
                        // LOCAL_ID the update changes nothing and no error is raised.
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("READ_STATE", readState);
                        String[] whereArgs = {String.valueOf(messageLocalId)};
                        getDatabase().update("LMESSAGE", contentValues, "LOCAL_ID=?", whereArgs);
                    }
                }));
    }

    public void deleteBurnAfterReading(long dialogId) {
        // Runs on the caller's thread. Only rows of this dialog that have both the burn flag and
        // READ_STATE 1 are removed, so a burn-flagged row still at READ_STATE 0 stays until
        // something such as markAllRead sets it to 1.
        String sql = "delete from LMESSAGE where BURN_AFTER_READING_FLAG = 1 and READ_STATE = 1 and DIALOG_ID = " + dialogId;
        getDatabase().execSQL(sql);
    }

    public static class DaoHolder {
        /**
         * Java runs a class's static initialiser once, so this instance is created on the first
         * use of DaoHolder and then shared.
         */
        public static MessageDao instance = new MessageDao();
    }

    // Reuses the open database, reopening it through the helper (created on first use) when needed
    public final SQLiteDatabase getDatabase() {
        DatabaseManager manager = DatabaseManager.Holder.INSTANCE;
        SQLiteDatabase database;
        // Locking on the manager lets only one thread test and reopen the connection at a time, so
        // two callers can't each create a helper or open a second connection.
        synchronized (manager) {
            try {
                // A connection that is missing or was closed elsewhere is replaced; an open one is
                // returned as is.
                if (manager.database == null || !manager.database.isOpen()) {
                    if (manager.helper != null) {
                        manager.database = manager.helper.getWritableDatabase();
                    } else {
                        // The helper is stored before getWritableDatabase runs, so if opening
                        // throws, the next call reuses this helper instead of building another.
                        manager.database = (manager.helper = new AppDatabaseHelper(manager.context, manager.userId)).getWritableDatabase();
                    }
                }
            } catch (Exception e) {
                // A failure to open is only printed; the method then returns whatever
                // manager.database holds, which can be null or still closed.
                e.printStackTrace();
            }
            database = manager.database;
        }
        return database;
    }

    /** The LMESSAGE row of a message. */
    public static ContentValues messageToValues(LMessage m) {
        // _id is not put, so m.id is never written by this mapping. Boolean fields are stored as
        // numbers, which cursorToMessage reads back as int != 0.
        ContentValues v = new ContentValues();
        v.put("LOCAL_ID", m.localId); v.put("DIALOG_ID", m.dialogId); v.put("ASSOCIATE_ID", m.associateId);
        v.put("READ_STATE", m.readState); v.put("SEND_STATE", m.sendState); v.put("RECEIVE_STATE", m.receiveState);
        v.put("UNDISPOSED_FLAG", m.undisposedFlag); v.put("DECRYPT_FAIL_FLAG", m.decryptFailFlag); v.put("MSG_ID", m.msgId);
        v.put("MSG_STATUS", m.msgStatus); v.put("SRC_UIN", m.srcId); v.put("DEST_UIN", m.destId); v.put("IS_OUT", m.isOut);
        v.put("SENDER_CATEGORY", m.senderCategory); v.put("MSG_CATEGORY", m.msgCategory);
        v.put("MSG_PRE_CONTENT", m.msgPreContent); v.put("MSG_POST_CONTENT", m.msgPostContent);
        v.put("MEDIA_FLAG", m.mediaFlag); v.put("UPLOAD_FLAG", m.uploadFlag); v.put("MEDIA_CONSTRUCTOR", m.mediaConstructor);
        v.put("MEDIA_ATTRIBUTE", m.mediaAttribute); v.put("MSG_SEND_TIME", m.msgSendTime);
        v.put("BURN_AFTER_READING_FLAG", m.burnAfterReadingFlag); v.put("AT_FLAG", m.atFlag); v.put("REPLY_FLAG", m.replyFlag);
        v.put("REFERENCE_FLAG", m.referenceFlag); v.put("MSG_ID_REFERENCED", m.msgIdReferenced);
        v.put("REFERENCE_MSG_JSON", m.referenceMsgJson); v.put("IS_RECORD_ENCRYPT", m.isRecordEncrypt);
        v.put("GROUP_MSG_SEQNO", m.groupMsgSeqno); v.put("SHARING_GROUP_FLAG", m.sharingGroupFlag);
        return v;
    }

    /** The message of the cursor's current LMESSAGE row. */
    public static LMessage cursorToMessage(android.database.Cursor c) {
        // Every column is found with getColumnIndexOrThrow, so a cursor without any one of these
        // columns throws instead of giving a partly filled message. The cursor must already sit on
        // a row.
        LMessage m = new LMessage();
        m.id = c.getLong(c.getColumnIndexOrThrow("_id"));
        m.localId = c.getLong(c.getColumnIndexOrThrow("LOCAL_ID"));
        m.dialogId = c.getLong(c.getColumnIndexOrThrow("DIALOG_ID"));
        m.associateId = c.getLong(c.getColumnIndexOrThrow("ASSOCIATE_ID"));
        m.readState = c.getInt(c.getColumnIndexOrThrow("READ_STATE"));
        m.sendState = c.getInt(c.getColumnIndexOrThrow("SEND_STATE"));
        m.receiveState = c.getInt(c.getColumnIndexOrThrow("RECEIVE_STATE"));
        // Any nonzero value counts as true here: a stored 2 reads as true, while getDialog's == 1
        // tests would read it as false.
        m.undisposedFlag = c.getInt(c.getColumnIndexOrThrow("UNDISPOSED_FLAG")) != 0;
        m.decryptFailFlag = c.getInt(c.getColumnIndexOrThrow("DECRYPT_FAIL_FLAG")) != 0;
        m.msgId = c.getLong(c.getColumnIndexOrThrow("MSG_ID"));
        // The byte casts keep only the low eight bits: a stored 300 becomes 44.
        m.msgStatus = (byte) c.getInt(c.getColumnIndexOrThrow("MSG_STATUS"));
        m.srcId = c.getLong(c.getColumnIndexOrThrow("SRC_UIN"));
        m.destId = c.getLong(c.getColumnIndexOrThrow("DEST_UIN"));
        m.isOut = c.getInt(c.getColumnIndexOrThrow("IS_OUT")) != 0;
        m.senderCategory = (byte) c.getInt(c.getColumnIndexOrThrow("SENDER_CATEGORY"));
        m.msgCategory = (byte) c.getInt(c.getColumnIndexOrThrow("MSG_CATEGORY"));
        m.msgPreContent = c.getString(c.getColumnIndexOrThrow("MSG_PRE_CONTENT"));
        m.msgPostContent = c.getString(c.getColumnIndexOrThrow("MSG_POST_CONTENT"));
        m.mediaFlag = c.getInt(c.getColumnIndexOrThrow("MEDIA_FLAG")) != 0;
        m.uploadFlag = c.getInt(c.getColumnIndexOrThrow("UPLOAD_FLAG")) != 0;
        m.mediaConstructor = c.getInt(c.getColumnIndexOrThrow("MEDIA_CONSTRUCTOR"));
        m.mediaAttribute = c.getString(c.getColumnIndexOrThrow("MEDIA_ATTRIBUTE"));
        m.msgSendTime = c.getLong(c.getColumnIndexOrThrow("MSG_SEND_TIME"));
        m.burnAfterReadingFlag = c.getInt(c.getColumnIndexOrThrow("BURN_AFTER_READING_FLAG")) != 0;
        m.atFlag = c.getInt(c.getColumnIndexOrThrow("AT_FLAG")) != 0;
        m.replyFlag = c.getInt(c.getColumnIndexOrThrow("REPLY_FLAG")) != 0;
        m.referenceFlag = c.getInt(c.getColumnIndexOrThrow("REFERENCE_FLAG")) != 0;
        m.msgIdReferenced = c.getLong(c.getColumnIndexOrThrow("MSG_ID_REFERENCED"));
        m.referenceMsgJson = c.getString(c.getColumnIndexOrThrow("REFERENCE_MSG_JSON"));
        m.isRecordEncrypt = c.getInt(c.getColumnIndexOrThrow("IS_RECORD_ENCRYPT")) != 0;
        m.groupMsgSeqno = c.getLong(c.getColumnIndexOrThrow("GROUP_MSG_SEQNO"));
        m.sharingGroupFlag = c.getInt(c.getColumnIndexOrThrow("SHARING_GROUP_FLAG")) != 0;
        return m;
    }

    /** The file of the cursor's current LFILE row. */
    public static LFile fileFromCursor(android.database.Cursor c) {
        // As in cursorToMessage, a missing column throws, and the cursor must already be on an
        // LFILE row.
        LFile f = new LFile();
        f.id = c.getLong(c.getColumnIndexOrThrow("_id"));
        f.dialogId = c.getLong(c.getColumnIndexOrThrow("DIALOG_ID"));
        f.msgLocalId = c.getLong(c.getColumnIndexOrThrow("MSG_LOCAL_ID"));
        f.originalKey = c.getString(c.getColumnIndexOrThrow("ORIGINAL_KEY"));
        f.smallKey = c.getString(c.getColumnIndexOrThrow("SMALL_KEY"));
        f.encryptKey = c.getString(c.getColumnIndexOrThrow("ENCRYPT_KEY"));
        f.burnAfterReadingFlag = c.getInt(c.getColumnIndexOrThrow("BURN_AFTER_READING_FLAG")) != 0;
        f.category = (byte) c.getInt(c.getColumnIndexOrThrow("CATEGORY"));
        f.createTime = c.getLong(c.getColumnIndexOrThrow("CREATE_TIME"));
        f.extension = c.getString(c.getColumnIndexOrThrow("EXTENSION"));
        return f;
    }

    //获取会话
    public LDialog getDialog(long dialogId) {
        LDialog dialog = null;
        String sql = buildSelect("LDIALOG");
        SQLiteDatabase database = getDatabase();
        // With dialogId 7 the query is "SELECT * FROM LDIALOG  WHERE DIALOG_ID=7"; the id is
        // appended as a number literal.
        String querySql = sql + " WHERE DIALOG_ID=" + dialogId;
        Cursor cursor = database.rawQuery(querySql, null);
        // Only the first matching row is read. With no row the method returns null; extra rows are
        // ignored.
        if (cursor.moveToNext() && !cursor.isClosed()) {
            try {
                dialog = new LDialog();
                // getColumnIndex gives -1 for a missing column rather than throwing. Any exception
                // while filling is only printed, and the dialog already created is still returned,
                // possibly partly filled.
                dialog.setId(cursor.getLong(cursor.getColumnIndex("_id")));
                dialog.dialogId = cursor.getLong(cursor.getColumnIndex("DIALOG_ID"));
                dialog.dialogTitle = cursor.getString(cursor.getColumnIndex("DIALOG_TITLE"));
                dialog.smallAvatarUrl = cursor.getString(cursor.getColumnIndex("SMALL_AVATAR_URL"));
                dialog.backgroundImage = cursor.getString(cursor.getColumnIndex("BACKGROUND_IMAGE"));
                // Flags are true only for exactly 1, so a stored 2 reads as false.
                dialog.stickyFlag = cursor.getInt(cursor.getColumnIndex("STICKY_FLAG")) == 1;
                dialog.muteFlag = cursor.getInt(cursor.getColumnIndex("MUTE_FLAG")) == 1;
                dialog.blockFlag = cursor.getInt(cursor.getColumnIndex("BLOCK_FLAG")) == 1;
                dialog.burnAfterReadingFlag = cursor.getInt(cursor.getColumnIndex("BURN_AFTER_READING_FLAG")) == 1;
                dialog.takeScreenshotFlag = cursor.getInt(cursor.getColumnIndex("TAKE_SCREENSHOT_FLAG")) == 1;
                dialog.groupFlag = cursor.getInt(cursor.getColumnIndex("GROUP_FLAG")) == 1;
                dialog.totalMemberNumber = cursor.getInt(cursor.getColumnIndex("TOTAL_MEMBER_NUMBER"));
                dialog.unreadCount = cursor.getInt(cursor.getColumnIndex("UNREAD_COUNT"));
                dialog.topMessageSrcUin = cursor.getLong(cursor.getColumnIndex("TOP_MESSAGE_SRC_UIN"));
                dialog.topMessageSrcName = cursor.getString(cursor.getColumnIndex("TOP_MESSAGE_SRC_NAME"));
                dialog.topMessageIsOut = cursor.getInt(cursor.getColumnIndex("TOP_MESSAGE_IS_OUT")) == 1;
                dialog.topMessagePreContent = cursor.getString(cursor.getColumnIndex("TOP_MESSAGE_PRE_CONTENT"));
                dialog.topMessagePostContent = cursor.getString(cursor.getColumnIndex("TOP_MESSAGE_POST_CONTENT"));
                dialog.topMessageMediaFlag = cursor.getInt(cursor.getColumnIndex("TOP_MESSAGE_MEDIA_FLAG")) == 1;
                dialog.topMessageMediaConstructor = cursor.getInt(cursor.getColumnIndex("TOP_MESSAGE_MEDIA_CONSTRUCTOR"));
                dialog.topMessageSendTime = cursor.getLong(cursor.getColumnIndex("TOP_MESSAGE_SEND_TIME"));
                dialog.referenceFlag = (byte) cursor.getInt(cursor.getColumnIndex("REFERENCE_FLAG"));
                dialog.draftText = cursor.getString(cursor.getColumnIndex("DRAFT_TEXT"));
                dialog.topMsgLocalId = cursor.getLong(cursor.getColumnIndex("TOP_MSG_LOCAL_ID"));
                dialog.topMsgStatus = cursor.getInt(cursor.getColumnIndex("TOP_MSG_STATUS"));
                dialog.chatFlag = cursor.getInt(cursor.getColumnIndex("CHAT_FLAG")) == 1;
                dialog.kickFlag = cursor.getInt(cursor.getColumnIndex("KICK_FLAG")) == 1;
                dialog.dialogKeyVersion = cursor.getLong(cursor.getColumnIndex("DIALOG_KEY_VERSION"));
                dialog.aesKey = cursor.getString(cursor.getColumnIndex("AES_KEY"));
                dialog.aesIV = cursor.getString(cursor.getColumnIndex("AES_IV"));
                dialog.deleteFlag = cursor.getInt(cursor.getColumnIndex("DELETE_FLAG"));
                dialog.qrCodeUrl = cursor.getString(cursor.getColumnIndex("QR_CODE_URL"));
                dialog.originalAvatarUrl = cursor.getString(cursor.getColumnIndex("ORIGINAL_AVATAR_URL"));
                dialog.isRecordEncrypt = cursor.getInt(cursor.getColumnIndex("IS_RECORD_ENCRYPT")) == 1;
                dialog.sharingGroupFlag = cursor.getInt(cursor.getColumnIndex("SHARING_GROUP_FLAG")) == 1;
                // These two offsets are set through setters; the other columns go straight into
                // public fields.
                dialog.setGroupMsgSeqOffset(cursor.getLong(cursor.getColumnIndex("GROUP_MSG_SEQ_OFFSET")));
                dialog.setGettingGroupMsgSeqOffset(cursor.getLong(cursor.getColumnIndex("GETTING_GROUP_MSG_SEQ_OFFSET")));
                dialog.lastPokeTime = cursor.getLong(cursor.getColumnIndex("LAST_POKE_TIME"));
                dialog.msgLifetimeFlag = cursor.getInt(cursor.getColumnIndex("MSG_LIFETIME_FLAG")) == 1;
                dialog.msgLifetime = cursor.getLong(cursor.getColumnIndex("MSG_LIFETIME"));
                dialog.lastClearTime = cursor.getLong(cursor.getColumnIndex("LAST_CLEAR_TIME"));
                dialog.discussionFlag = cursor.getInt(cursor.getColumnIndex("DISCUSSION_FLAG"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        return dialog;
    }

    //获取消息
    public LMessage getMessage(long dialogId, long msgId) {
        // Looks up by LOCAL_ID, not by MSG_ID, even though the parameter is named msgId.
        StringBuilder builder = new StringBuilder();
        String sql = buildSelect("LMESSAGE");
        builder.append(sql);
        builder.append(" WHERE ")
                .append("LOCAL_ID")
                .append("=")
                .append(msgId);

        // A dialogId of 0 drops the dialog filter, so getMessage(0, 42) matches LOCAL_ID 42 in any
        // dialog; SingleMessageSource calls it this way.
        if (dialogId != 0) {
            builder
                    .append(" AND ")
                    .append("DIALOG_ID")
                    .append("=")
                    .append(dialogId);
        }
        Cursor cursor = getDatabase().rawQuery(builder.toString(), null);
        LMessage message = null;
        // Only the first row is mapped; with none the result is null.
        if (cursor.moveToNext()) {
            message = MessageDao.cursorToMessage(cursor);
        }
        cursor.close();
        return message;
    }

    public final String buildSelect(String tableName) {
        // The trailing space lets callers append " WHERE ..." directly. The doubled space this
        // gives is harmless in SQL, e.g. "SELECT * FROM LMESSAGE  WHERE LOCAL_ID=42".
        return "SELECT * FROM " + tableName + " ";
    }

    //获取用户配置信息
    public UserConfig getUserConfig(long userId) {
        UserConfig config = null;
        String sql = buildSelect("USER_CONFIG");
        SQLiteDatabase database = getDatabase();
        // The userId is appended as a number literal, as in getDialog.
        String querySql = sql + " WHERE USER_ID=" + userId;
        Cursor cursor = database.rawQuery(querySql, null);
        // Same rules as getDialog: only the first row is read, null is returned when none matches,
        // and a failure part way through still returns the partly filled config.
        if (cursor.moveToNext() && !cursor.isClosed()) {
            try {
                config = new UserConfig();
                config.id = cursor.getLong(cursor.getColumnIndex("_id"));
                // Some field names differ from their column names, e.g. chatAccountId comes from
                // XIANLIAO_ID, so match on the column string when editing.
                config.userId = cursor.getLong(cursor.getColumnIndex("USER_ID"));

                //最后消息偏移量
                config.msgLastOffset = cursor.getLong(cursor.getColumnIndex("MSG_LAST_OFFSET"));

                //用户昵称
                config.nickName = cursor.getString(cursor.getColumnIndex("NICK_NAME"));

                //用户语言
                config.langCode = cursor.getString(cursor.getColumnIndex("LANG_CODE"));

                //手机号码
                config.phone = cursor.getString(cursor.getColumnIndex("PHONE"));

                //头像
                config.smallAvatarUrl = cursor.getString(cursor.getColumnIndex("SMALL_AVATAR_URL"));

                //原始头像
                config.originalAvatarUrl = cursor.getString(cursor.getColumnIndex("ORIGINAL_AVATAR_URL"));

                //用户邮箱
                config.email = cursor.getString(cursor.getColumnIndex("EMAIL"));

                //用户二维码
                config.qrCodeString = cursor.getString(cursor.getColumnIndex("QR_CODE_STRING"));

                //用户账号
                config.chatAccountId = cursor.getString(cursor.getColumnIndex("XIANLIAO_ID"));

                //性别
                config.gender = (byte) cursor.getInt(cursor.getColumnIndex("GENDER"));

                // Every flag below is true only when the stored value is exactly 1.
                config.isLogin = cursor.getInt(cursor.getColumnIndex("IS_LOGIN")) == 1;

                //权限：手机号码
                config.enableFindByPhone = cursor.getInt(cursor.getColumnIndex("M_ENABLE_FIND_BY_PHONE")) == 1;

                //权限：用户账号
                config.enableFindByChatAccountId = cursor.getInt(cursor.getColumnIndex("M_ENABLE_FIND_BY_XIAN_LIAO_ID")) == 1;

                //权限：昵称
                config.enableFindByNickname = cursor.getInt(cursor.getColumnIndex("M_ENABLE_FIND_BY_NICKNAME")) == 1;

                //权限：群聊添加
                config.addMeByGroupFlag = cursor.getInt(cursor.getColumnIndex("ADD_ME_BY_GROUP_FLAG")) == 1;

                //权限：扫描二维码
                config.addMeByQrcodeFlag = cursor.getInt(cursor.getColumnIndex("ADD_ME_BY_QRCODE_FLAG")) == 1;

                //权限：名片分享
                config.addMeByContactCardFlag = cursor.getInt(cursor.getColumnIndex("ADD_ME_BY_CONTACT_CARD_FLAG")) == 1;

                //是否已设置账号
                config.chatAccountIdAlreadySetFlag = cursor.getInt(cursor.getColumnIndex("XIANLIAO_ID_ALREADY_SET_FLAG")) == 1;

                config.noticeSwitch = cursor.getInt(cursor.getColumnIndex("NOTICE_SWITCH")) == 1;

                config.noticeSound = cursor.getInt(cursor.getColumnIndex("NOTICE_SOUND")) == 1;

                config.noticeVibrate = cursor.getInt(cursor.getColumnIndex("NOTICE_VIBRATE")) == 1;

                config.noticeShake = cursor.getInt(cursor.getColumnIndex("NOTICE_SHAKE")) == 1;

                config.senderName = cursor.getInt(cursor.getColumnIndex("SENDER_NAME")) == 1;

                //是否设置登录密码
                config.loginPwd = cursor.getInt(cursor.getColumnIndex("LOGIN_PWD")) == 1;
                //是否设置支付密码
                config.payPwd = cursor.getInt(cursor.getColumnIndex("PAY_PWD")) == 1;

                config.background = cursor.getString(cursor.getColumnIndex("BACKGROUND"));

                config.textSize = cursor.getInt(cursor.getColumnIndex("TEXT_SIZE"));

                config.switch1 = cursor.getInt(cursor.getColumnIndex("SWITCH1")) == 1;
                config.switch2 = cursor.getInt(cursor.getColumnIndex("SWITCH2")) == 1;
                config.switch3 = cursor.getInt(cursor.getColumnIndex("SWITCH3")) == 1;

                config.jrmfUid = cursor.getString(cursor.getColumnIndex("JRMF_UID"));
                config.jrmfToken = cursor.getString(cursor.getColumnIndex("JRMF_TOKEN"));

                config.safePassword = cursor.getString(cursor.getColumnIndex("SAFE_PASSWORD"));
                config.safeProtectState = cursor.getInt(cursor.getColumnIndex("SAFE_PROTECT_STATE")) == 1;

                config.smallPhotoUrl = cursor.getString(cursor.getColumnIndex("SMALL_PHOTO_URL"));
                config.originalPhotoUrl = cursor.getString(cursor.getColumnIndex("ORIGINAL_PHOTO_URL"));

                //朋友圈背景
                config.momentBgImageUrl = cursor.getString(cursor.getColumnIndex("MOMENT_BG_IMAGE_URL"));
                config.momentProfile = cursor.getString(cursor.getColumnIndex("MOMENT_PROFILE"));
                // These offsets are read as longs; a NULL column gives 0 from getLong.
                config.momentNoticeLastOffset = cursor.getLong(cursor.getColumnIndex("MOMENT_NOTICE_LAST_OFFSET"));
                config.discussionNoticeLastOffset = cursor.getLong(cursor.getColumnIndex("DISCUSSION_NOTICE_LAST_OFFSET"));
                config.pageNoticeOffset = cursor.getLong(cursor.getColumnIndex("PAGE_NOTICE_OFFSET"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        return config;
    }

    //插入单条消息
    public void insertMessage(LMessage lMessage) {
        // When referenceMsg is null, whatever referenceMsgJson already holds is written unchanged.
        if (lMessage.referenceMsg != null) {
            // 引用消息先序列化为 JSON 再保存
            lMessage.setReferenceMsgJson(new Gson().toJson(lMessage.referenceMsg));
        }
        SQLiteDatabase database = getDatabase();
        ContentValues values = MessageDao.messageToValues(lMessage);
        // CONFLICT_REPLACE means a row that breaks a uniqueness constraint replaces the old row
        // instead of making the insert fail. The returned row id is not used.
        database.insertWithOnConflict("LMESSAGE", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    //查询会话消息
    public List<LMessage> listMessages(long dialogId, int fromId) {
        // Runs on the caller's thread; loadMessagesAsync wraps it for the io scheduler.
        String sql = buildSelect("LMESSAGE");
        List<LMessage> messages = new ArrayList<>();
        // For dialog 5 and fromId 20 this gives "... WHERE UNDISPOSED_FLAG=0 AND DIALOG_ID=5 ORDER
        // BY _id DESC  LIMIT 20", so rows with UNDISPOSED_FLAG set are skipped and the highest _id
        // comes first. In SQLite, LIMIT 0 yields an empty list and a negative LIMIT means no
        // bound.
        StringBuilder querySql = new StringBuilder()
                .append(sql)
                .append(" WHERE ")
                .append("UNDISPOSED_FLAG")
                .append("=0 AND ")
                .append("DIALOG_ID")
                .append("=")
                .append(dialogId)
                .append(" ORDER BY ")
                .append("_id DESC ")
                .append(" LIMIT ")
                .append(fromId);
        Cursor cursor = getDatabase().rawQuery(querySql.toString(), null);
        while (cursor.moveToNext()) {
            LMessage message = MessageDao.cursorToMessage(cursor);
            if (message != null) {
                messages.add(message);
            }
        }
        cursor.close();
        return messages;
    }

    //获取最新通知
    public NotifyMsg getLatestNotify(List<Integer> notifyTypes) {
        StringBuilder builder = new StringBuilder();
        // A list [1, 3] becomes "1,3" and then "NOTIFY_TYPE IN (1,3)". An empty list gives "IN
        // ()", which SQLite accepts and which matches nothing, so the method returns null.
        String notifyStr = TextUtils.join(",", notifyTypes);
        String sql = buildSelect("NOTIFYMSG");
        builder.append(sql);
        builder.append(" WHERE ")
                .append("NOTIFY_TYPE")
                .append(" IN (")
                .append(notifyStr)
                .append(")")
                .append(" ORDER BY ")
                .append("_id")
                .append(" DESC ")
                .append(" LIMIT ")
                .append(1);
        Cursor cursor = getDatabase().rawQuery(builder.toString(), null);
        NotifyMsg data = null;
        // ORDER BY _id DESC LIMIT 1 leaves at most the row with the highest _id among the chosen
        // types.
        if (cursor.moveToNext()) {
            data = NotifyMsgDao.readEntityFromCursor(cursor);
        }
        cursor.close();
        return data;
    }

    //更新消息预览内容
    public void updateMsgPreContent(LMessage message) {
        // Only MSG_PRE_CONTENT is rewritten, on every row whose LOCAL_ID equals message.localId.
        ContentValues contentValues = new ContentValues();
        contentValues.put("MSG_PRE_CONTENT", message.msgPreContent);
        String[] whereArgs = {String.valueOf(message.localId)};
        getDatabase().update("LMESSAGE", contentValues, "LOCAL_ID=?", whereArgs);
    }

    public void markAllRead(long dialogId) {
        // Sets READ_STATE to 1 on this dialog's rows that are not already at 1 or 3, except audio
        // messages that lack the burn flag. For example, a text row at 0 becomes 1, an audio row
        // without the burn flag keeps its state, a burn-flagged audio row becomes 1 and a row at 3
        // is left alone. deleteBurnAfterReading afterwards removes the burn-flagged rows this sets
        // to 1.
        String sql = "update LMESSAGE set READ_STATE = 1 where READ_STATE != 1 and READ_STATE != 3 and DIALOG_ID = " +
                dialogId +
                " and  ( " +
                "MEDIA_CONSTRUCTOR" +
                " != " +
                SGMediaObject.Audio.constructor +
                " or " +
                "BURN_AFTER_READING_FLAG" +
                " = 1)";
        getDatabase().execSQL(sql);
    }

    //更新消息收发状态
    public void updateSendReceiveState(long localId, int status) {
        // The same status value goes into both RECEIVE_STATE and SEND_STATE of the row with this
        // LOCAL_ID.
        ContentValues contentValues = new ContentValues();
        contentValues.put("RECEIVE_STATE", status);
        contentValues.put("SEND_STATE", status);
        String[] whereArgs = {String.valueOf(localId)};
        getDatabase().update("LMESSAGE", contentValues, "LOCAL_ID=?", whereArgs);
    }

    //更新提醒消息已读
    public void markNotifyRead(List<Integer> notifyTypes) {
        // The types are joined as in getLatestNotify, so an empty list updates nothing; rows
        // already at 1 are skipped.
        String sql = "update NOTIFYMSG set READ_STATE = 1 where NOTIFY_TYPE IN ( " +
                TextUtils.join(",", notifyTypes) +
                " )  and " +
                "READ_STATE" +
                " != " +
                1;
        getDatabase().execSQL(sql);
    }
}
