package app.chat2;

import android.text.TextUtils;

import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.yy.eco.model.user.UserCenter;
import com.yy.imm.bean.GroupMember;
import com.yy.imm.bean.LDialog;
import com.yy.imm.bean.LMessage;
import com.yy.imm.bean.LocalRPC.LBaseChatDialogDetail;
import com.yy.imm.bean.LocalRPC.LGroupChatDialogDetail;
import com.yy.imm.bean.LocalRPC.LUser;
import com.yy.imm.bean.ReferenceDialogMessage;
import com.yy.imui.R;

import app.chat.store.ChatConfig;
import app.contact.data.ContactManager;
import app.contact.data2.Contact;
import app.crypto.AddressCrypto;
import app.database.store.AppDatabaseHelper;
import app.database.store.DatabaseManager;
import app.db.dao.ChatStore;
import app.db.dao.CurrentUserAdapter;
import app.db.write.DialogUpdateConsumer;
import app.db.write.MessageDao;
import app.endpoint.Thresholds;
import app.push.net.ViewUtils;
import app.text.StringHelper;
import app.util.AppUtils;
import app.util.Logger;
import app.util.SafeObserver;
import app.util.SafeSubscriber;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

/**
 * Process-wide in-memory cache of users, dialogs, dialog details and the dialog list, and source
 * of the badge count.
 */
public class DistributionCenter {

    /**
     * 缓存用户
     */
    public volatile ConcurrentHashMap<Long, LUser> userMap;
    /**
     * 缓存对话
     */
    public volatile ConcurrentHashMap<Long, LDialog> dialogMap;
    /**
     * 对话列表
     */
    public volatile List<LDialog> dialogList;
    /**
     * 对话详情
     */
    public volatile ConcurrentHashMap<Long, LBaseChatDialogDetail> detailMap;
    public int badgeCount;
    public FlowableEmitter<Integer> badgeEmitter = null;

    public DistributionCenter() {
        // With LATEST backpressure only the newest count is kept while the consumer is busy.
        Flowable<Integer> badgeFlow = Flowable.create(
                new BadgeSource(this), BackpressureStrategy.LATEST);
        // Counts are consumed on the Schedulers.io() scheduler, never on the caller's thread.
        badgeFlow.subscribeOn(Schedulers.io()).subscribe(new SafeSubscriber<>(new BadgeConsumer(this)));
        userMap = new ConcurrentHashMap();
        dialogMap = new ConcurrentHashMap();
        dialogList = new ArrayList(10);
        detailMap = new ConcurrentHashMap();
    }

    public LUser getUser(long userId) {
        return userMap.get(userId);
    }

    public synchronized LDialog getDialog(long dialogId) {
        return dialogMap.get(dialogId);
    }

    public LBaseChatDialogDetail getDetail(long dialogId) {
        return detailMap.get(dialogId);
    }

    public void syncDialogDetail(LDialog dialog) {
        LBaseChatDialogDetail detail;
        if (dialog.groupFlag) {
            LGroupChatDialogDetail groupDetail = new LGroupChatDialogDetail();
            groupDetail.totalMemberNumber = dialog.totalMemberNumber;
            detail = groupDetail;
        } else {
            detail = new com.yy.imm.bean.LocalRPC.LPrivateChatDialogDetail();
        }
        detail.dialogId = dialog.dialogId;
        detail.dialogTitle = dialog.dialogTitle;
        detail.smallAvatarUrl = dialog.smallAvatarUrl;
        detail.originalAvatarUrl = dialog.originalAvatarUrl;
        detail.muteFlag = dialog.muteFlag;
        detailMap.put(dialog.dialogId, detail);
    }

    /**
     * 获取会话；缓存和数据库中都没有时新建并保存
     */
    public LDialog loadDialog(long dialogId) {
        // Holds the lock for the whole lookup so two callers cannot both create and save the same
        // missing dialog.
        synchronized (this) {
            LDialog dialog = dialogMap.get(dialogId);
            if (dialog == null) {
                // Throws when no ChatStore is registered, before any database access.
                if ((ChatStore) ChatConfig.SingletonHolder.INSTANCE.listener == null) {
                    throw new NullPointerException();
                }
                dialog = MessageDao.DaoHolder.instance.getDialog(dialogId);

                if (dialog == null) {
                    dialog = new LDialog();
                    dialog.dialogId = dialogId;

                    boolean groupFlag;
                    // IDs above 10000000000 are groups unless listed in Thresholds.VALUES.
                    if (dialogId > 10000000000L) {
                        groupFlag = true;
                        for (long id : Thresholds.VALUES) {
                            if (id == dialogId) {
                                groupFlag = false;
                                break;
                            }
                        }
                    } else {
                        groupFlag = false;
                    }
                    dialog.groupFlag = groupFlag;

                    boolean singleFlag = !groupFlag;
                    if (singleFlag) {      //单聊
                        // A single-chat title is the cached user's alias if set, otherwise the
                        // user's name; with no cached user the title stays unset.
                        LUser user = userMap.get(dialogId);
                        if (null != user) {
                            dialog.smallAvatarUrl = user.smallAvatarUrl;

                            String title = "";
                            if(!TextUtils.isEmpty(user.alias)) {
                                title = user.alias;
                            }else {
                                title = user.name;
                            }
                            dialog.dialogTitle = title;
                        }
                    }

                    ((ChatStore) ChatConfig.SingletonHolder.INSTANCE.listener).saveDialog(dialog);
                } else {
                    // A dialog marked deleted is restored with zero unread, and the database row
                    // is updated on a background thread.
                    if(1==dialog.deleteFlag){
                        dialog.deleteFlag =0;
                        dialog.unreadCount = 0;
                        if ((ChatStore) ChatConfig.SingletonHolder.INSTANCE.listener == null) {
                            throw new NullPointerException();
                        }
                        MessageDao messageDao = MessageDao.DaoHolder.instance;
                        io.reactivex.Observable.just("").observeOn(Schedulers.io())
                                .subscribe(new SafeObserver(new DialogUpdateConsumer(messageDao, dialogId, 0)));
                    }
                }
                // Only dialogs taken from the database or newly created are added to the list and
                // map; cache hits return as they are.
                cacheDialog(dialog);
                return dialog;
            }
            return dialog;
        }
    }

    /**
     * Name order: own nickname, cached user, contact, blocked contact, then the group member entry
     * for groups; an alias from any source wins over a plain name.
     */
    public String getDisplayName(long dialogId, long userId) {
        String alias = "";
        String currentUin = "";
        String displayName = "";
        boolean isGroup;
        // IDs below 10000000000 count as single chats here; 10000000000 itself counts as a group,
        // unlike in loadDialog.
        if (dialogId == 0 || dialogId < 10000000000L) {
            isGroup = false;
        } else {
            isGroup = true;
        }
        if (isGroup) {
            if (userId == ((CurrentUserAdapter) ChatConfig.SingletonHolder.INSTANCE.callback).getUserId2()) {
                displayName = UserCenter.getInstance().nickName;
            } else {
                LUser lUser = Holder.INSTANCE.getUser(userId);
                if (lUser != null) {
                    alias = lUser.alias;
                    displayName = lUser.name;
                }

                if (TextUtils.isEmpty(alias)) {
                    Contact user = ContactManager.Holder.INSTANCE.getContact(userId);
                    if (user != null) {
                        alias = user.alias;
                        displayName = user.name;
                    } else {
                        Contact contactBlockedUser = ContactManager.Holder.INSTANCE.contactData.friendsById.get(userId);
                        if (contactBlockedUser != null) {
                            alias = contactBlockedUser.alias;
                            displayName = contactBlockedUser.name;
                        }
                    }
                }
            }
            if (TextUtils.isEmpty(alias)) {
                LBaseChatDialogDetail detail = Holder.INSTANCE.getDetail(dialogId);
                if (detail != null && (detail instanceof LGroupChatDialogDetail)) {
                    LinkedHashMap<Long, GroupMember> gms = ((LGroupChatDialogDetail) detail).members;
                    if (gms != null) {
                        GroupMember member = gms.get(userId);
                        if (member != null) {
                            alias = member.memberAlias;
                            if (!TextUtils.isEmpty(member.memberName)) {
                                displayName = member.memberName;
                            }
                        }
                    }
                }
            }

            //备注名优先
            if (!TextUtils.isEmpty(alias)) {
                displayName = alias;
            }
        } else {
            if (userId == ((CurrentUserAdapter) ChatConfig.SingletonHolder.INSTANCE.callback).getUserId2()) {
                // In a single chat the current user's nickname is returned right away, even when
                // empty.
                return UserCenter.getInstance().nickName;
            } else {
                LUser lUser = Holder.INSTANCE.getUser(userId);
                if (lUser != null) {
                    currentUin = lUser.alias;
                    displayName = lUser.name;
                }

                if (TextUtils.isEmpty(currentUin)) {
                    Contact user = ContactManager.Holder.INSTANCE.getContact(userId);
                    if (user != null) {
                        currentUin = user.alias;
                        displayName = user.name;
                    } else {
                        Contact blockUser = ContactManager.Holder.INSTANCE.contactData.friendsById.get(userId);
                        if (blockUser != null) {
                            currentUin = blockUser.alias;
                            displayName = blockUser.name;
                        }
                    }
                }
            }


            //备注名优先
            if (!TextUtils.isEmpty(currentUin)) {
                displayName = currentUin;
            }
        }
        // With no name found, user 10000 gets the assistant label and every other user gets "sid_"
        // followed by an encrypted form of the ID; if encryption fails, "sid_" plus the raw ID is
        // kept.
        if (TextUtils.isEmpty(displayName)) {
            if (userId != ((long) 10000)) {
                displayName = StringHelper.concatStringLong("sid_", userId);
                try {
                    displayName = "sid_" + AddressCrypto.encrypt(String.valueOf(userId), String.valueOf(userId));
                } catch (Exception e) {
                    Logger.e("ChatUtil", "getEncryptUin error=", e);
                }
            } else {
                displayName = AppUtils.getString2(R.string.appAssistant);
            }
        }
        return displayName;
    }

    /**
     * Adds the dialog, or replaces an equal one in place, and puts it in the map; dialog ID -1 is
     * never cached.
     */
    public synchronized void cacheDialog(LDialog dialog) {
        if (dialog.dialogId == ((long) -1)) {
            return;
        }
        int index;
        if (this.dialogList.size() == 0) {
            this.dialogList.add(dialog);
        } else if (-1 == this.dialogList.indexOf(dialog) || this.dialogList.size() <= 0) {
            this.dialogList.add(dialog);
        } else {
            index = this.dialogList.indexOf(dialog);
            if (index != -1 && this.dialogList.size() > 0) {
                this.dialogList.set(index, dialog);
            }
        }

        this.dialogMap.put(dialog.dialogId, dialog);
    }

    /**
     * Caches the dialog and saves it through the ChatStore.
     */
    public void putDialog(LDialog dialog) {
        cacheDialog(dialog);
        ((ChatStore) ChatConfig.SingletonHolder.INSTANCE.listener).saveDialog(dialog);
    }

    /**
     * Caches a contact as an LUser; the contact's signature field becomes the avatar URL.
     */
    public void cacheUser(Contact user) {
        if (user == null) {
            return;
        }
        LUser lUser = new LUser();
        lUser.uin = user.id;
        lUser.name = user.name;
        lUser.alias = user.alias;
        lUser.smallAvatarUrl = user.signature;

        userMap.put(lUser.uin, lUser);
    }

    /**
     * 从数据库读取会话的最后一条消息，并更新会话
     */
    public void refreshLastMessage(long dialogId) {
        ChatStore chatStore = (ChatStore) ChatConfig.SingletonHolder.INSTANCE.listener;
        if (chatStore == null) {
            throw new NullPointerException();
        }
        // Selects the newest disposed message, the highest _id, of the dialog.
        String sql = "SELECT * FROM LMESSAGE " +
                " WHERE " + "UNDISPOSED_FLAG" + "=" + 0 +
                " AND " + "DIALOG_ID" + "=" + dialogId +
                " ORDER" + " BY " + "_id" + " DESC " +
                " LIMIT " + 1 + " OFFSET " + 0;
        DatabaseManager databaseManager = DatabaseManager.Holder.INSTANCE;
        SQLiteDatabase database;
        // 数据库未打开时先打开可写数据库
        synchronized (databaseManager) {
            try {
                if (databaseManager.database == null || !databaseManager.database.isOpen()) {
                    if (databaseManager.helper != null) {
                        databaseManager.database = databaseManager.helper.getWritableDatabase();
                    } else {
                        databaseManager.database = (databaseManager.helper = new AppDatabaseHelper(
                                databaseManager.context, databaseManager.userId)).getWritableDatabase();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            database = databaseManager.database;
        }
        // If opening failed, database may be null and this call throws.
        Cursor cursor = database.rawQuery(sql, null);
        LMessage lastMessage = null;
        if (cursor.moveToNext()) {
            lastMessage = MessageDao.cursorToMessage(cursor);
        }
        cursor.close();

        LDialog dialog = this.dialogMap.get(dialogId);
        // With no cached dialog nothing changes; with no message the preview is reset and saved.
        if (dialog == null || lastMessage == null) {
            if (dialog != null) {
                dialog.topMsgLocalId = 0;
                dialog.topMsgStatus = 1;
                dialog.topMessageSrcUin = 0;
                dialog.topMessageSrcName = "";
                // Dialog 8100000000 shows a "no new moments" text instead of an empty preview.
                if(dialog.dialogId==8100000000L){
                    dialog.topMessagePostContent = AppUtils.getString2(R.string.no_new_moments);
                }else {
                    dialog.topMessagePostContent = "";
                }
                dialog.topMessagePreContent = "";
                dialog.topMessageMediaFlag = false;
                dialog.topMessageMediaConstructor = 0;
                dialog.topMessageIsOut = false;
                dialog.unreadCount = 0;
                dialog.referenceFlag = 0;
                cacheDialog(dialog);
                //更新数据库
                ((ChatStore) ChatConfig.SingletonHolder.INSTANCE.listener).saveDialog(dialog);
            }
            return;
        }
        dialog.unreadCount = 0;

        dialog.referenceFlag = 0;
        dialog.topMessageSendTime = lastMessage.msgSendTime;
        // Outgoing messages show the send state, incoming ones the receive state.
        dialog.topMsgStatus = lastMessage.isOut ? lastMessage.sendState : lastMessage.receiveState;
        dialog.topMessageSrcUin = lastMessage.srcId;

        dialog.topMsgLocalId = lastMessage.localId;
        dialog.topMessageSrcName = getDisplayName(dialogId, lastMessage.srcId);
        dialog.topMessageIsOut = lastMessage.isOut;
        // Category 3 messages show the preview of the referenced message.
        if (lastMessage.msgCategory == 3) {
            ReferenceDialogMessage dialogMessage = lastMessage.referenceMsg;
            dialog.topMessageMediaFlag = dialogMessage.mediaFlag;
            dialog.topMessagePreContent = dialogMessage.msgPreContent;
            dialog.topMessagePostContent = dialogMessage.msgPostContent;
            dialog.topMessageMediaConstructor = dialogMessage.mediaConstructor;
        } else {
            dialog.topMessageMediaFlag = lastMessage.mediaFlag;
            // Media messages with no text show their media attribute instead.
            dialog.topMessagePreContent = TextUtils.isEmpty(lastMessage.msgPreContent) ? lastMessage.mediaAttribute : lastMessage.msgPreContent;
            dialog.topMessagePostContent = lastMessage.msgPostContent;
            dialog.topMessageMediaConstructor = lastMessage.mediaConstructor;
        }
        cacheDialog(dialog);
        ((ChatStore) ChatConfig.SingletonHolder.INSTANCE.listener).saveDialog(dialog);
    }

    /**
     * Sums unread counts of unmuted dialogs, leaving out dialog 8000010000, and sends the total to
     * the badge stream.
     */
    public void notifyUnreadCount() {
        int unReadCount = 0;
        Iterator it = this.dialogMap.entrySet().iterator();
        while (it.hasNext()) {
            LDialog ld = (LDialog) ((Map.Entry) it.next()).getValue();
            if (!(ld.muteFlag || ld.dialogId == 8000010000L)) {
                unReadCount += ld.unreadCount;
            }
        }

        // Counts sent before the badge flow has subscribed are dropped.
        if (this.badgeEmitter != null) {
            this.badgeEmitter.onNext(unReadCount);
        }
    }

    public static class Holder {
        public static final DistributionCenter INSTANCE = new DistributionCenter();
    }
}
