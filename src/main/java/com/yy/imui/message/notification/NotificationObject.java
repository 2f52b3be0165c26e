/*
 * Models server notifications carried inside chat messages. NotificationStore turns a message's
 * media constructor and preview content into a concrete subclass. Each subclass reports a
 * constructor id, a display type and text, while the visible and invisible bases decide whether it
 * is shown. Subclasses that implement HandleNotify also run side effects, such as storing the
 * new-friend count, updating a contact on an IO thread, or posting an update event.
 */
package com.yy.imui.message.notification;

import android.os.Bundle;
import android.text.SpannableString;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yy.eco.model.event.UpdateNotifyEvent;
import com.yy.imm.bean.LMessage;
import com.yy.imui.R;

import app.ui.base.RouterApplication;
import app.util.AppUtils;
import app.util.SafeObserver;
import app.chat.store.ChatConfig;
import app.contact.data.ContactManager;
import app.contact.data2.Contact;
import chat.message.ChatDataEvent;
import chat.notification.NotificationStore;
import chat.notification.TransactionType;
import app.db.dao.CurrentUserAdapter;
import app.push.net.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class NotificationObject {
    public NotificationObject() {
    }

    /**
     * Passes the message's mediaConstructor and msgPreContent to NotificationStore.parse; a null
     * message throws NullPointerException before the store is reached.
     */
    public static NotificationObject convertMessageToNotification(LMessage message) {
        return NotificationStore.getInstance().parse(message.mediaConstructor, message.msgPreContent);
    }

    public abstract int getConstructor();

    public abstract int getDisplayType();

    public abstract String getText();

    public abstract boolean isVisibleNotify();

    /**
     * fastjson serialises public fields and getters, so derived values such as text, displayType
     * and constructor appear alongside the stored fields.
     */
    public String toJSONString() {
        return JSON.toJSONString(this);
    }

    /**
     * Key/value pair; RPayTemplateOneNotification.content is a list of these.
     */
    public static class ContentMap {
        public String key;
        public String value;
    }

    public static class ValueBean {
        public String key;
        public String value;
    }

    /**
     * Supplies clickable ids and names, extra clickable text with its ids, and a SpannableString
     * built with a ClickableCallback.
     */
    public interface BaseClickableNotify {
        List<Long> getClickableIdList();

        List<String> getClickableNameList();

        SpannableString getClickableText(NotificationObject.ClickableCallback callback);

        List<String> getExtraClickableText();

        List<Long> getExtraClickableTextId();
    }

    public interface ClickableCallback {
        void clickItemText(long id, String name);
    }

    /**
     * Implemented by notifications that act when received. The three implementations here do not
     * read the time argument.
     */
    public interface HandleNotify {
        void handleNotification(long time);
    }

    /**
     * Base for notifications that are not displayed: empty text, display type Integer.MAX_VALUE
     * and isVisibleNotify false. A subclass may still override these, as AddFriendNotification
     * does for text and display type.
     */
    public abstract static class InvisibleNotify extends NotificationObject {
        public InvisibleNotify() {
        }

        public int getDisplayType() {
            return Integer.MAX_VALUE;
        }

        public String getText() {
            return "";
        }

        public boolean isVisibleNotify() {
            return false;
        }
    }

    public static class AddFriendNotification extends NotificationObject.InvisibleNotify implements NotificationObject.HandleNotify {
        public static int constructor = 1879179268;
        /**
         * Compared with 1 in getText and handleNotification: 1 selects the request wording and
         * skips the contact update.
         */
        public byte contactStatus;
        //用户头像缩略图的URL
        public String smallAvatarUrl;
        public String leaveComments;
        public int newApplyNum;
        /**
         * getText quotes params.get(0), so it needs at least one element.
         */
        public List<String> params;
        //消息模板ID
        public int templateId;
        public long userId;
        public String xianliaoId;

        public AddFriendNotification() {
            // Gives a freshly built instance a non-null, empty list.
            this.params = new ArrayList();
        }

        public int getConstructor() {
            return constructor;
        }

        public int getDisplayType() {
            return 10402;
        }

        public String getText() {
            // Quotes the first param, then appends request_add_you when contactStatus is 1 and
            // is_added_you for any other value. For example, params ["X"] with status 1 gives “X”
            // followed by the request phrase.
            return this.contactStatus == 1 ? new StringBuilder("“").append(this.params.get(0)).append("”").append(AppUtils.getString2(R.string.request_add_you)).toString() : new StringBuilder("“").append(this.params.get(0)).append("”").append(AppUtils.getString2(R.string.is_added_you)).toString();
        }

        /**
         * On every call it stores newApplyNum under "NewFriendNum" and posts that count as
         * ChatDataEvent type 6. Only when contactStatus is not 1 does it look up the contact by
         * userId and update its type.
         */
        public void handleNotification(long time) {
            ViewUtils.putInt(RouterApplication.appContext, "NewFriendNum", this.newApplyNum);
            LiveEventBus.get(ChatDataEvent.class).post(new ChatDataEvent(6, this.newApplyNum));
            if (this.contactStatus != 1) {
                // Runs the lookup on an IO thread. If no contact matches userId, nothing is
                // emitted and the map step never runs.
                Observable.create(new ObservableOnSubscribe<Contact>() {
                    public void subscribe(ObservableEmitter<Contact> emitter) throws Exception {
                        Contact contact = ContactManager.Holder.INSTANCE.findContact(AddFriendNotification.this.userId);
                        if (contact != null) {
                            emitter.onNext(contact);
                        }

                    }
                }).map(new Function<Contact, Contact>() {
                    public Contact apply(Contact contact) throws Exception {
                        // The contact's type takes the notification's contactStatus. The contact
                        // is then updated in ContactManager and cached there.
                        contact.type = AddFriendNotification.this.contactStatus;
                        ContactManager.Holder.INSTANCE.updateContact(contact);
                        ContactManager.Holder.INSTANCE.cacheContact(contact);
                        return contact;
                    }
                }).subscribeOn(Schedulers.io()).subscribe(new SafeObserver());
            }

        }
    }

    /**
     * Visible notification whose text is its title; it does not implement HandleNotify, so
     * receiving it runs no handler.
     */
    public static class SendDepositNotification extends NotificationObject.VisibleNotify {
        public static int constructor = 1879179301;
        public String amountDesc;
        public long cashAmount;
        public String content;
        public long sendTime;
        public String title;
        public long tradeId;
        public int tradeType;
        public String type;

        public SendDepositNotification() {
        }

        public int getConstructor() {
            return constructor;
        }

        public int getDisplayType() {
            return 11240;
        }

        public String getText() {
            return this.title;
        }
    }

    /**
     * Visible notification with fixed localized text and an empty handler; its getters and setters
     * expose the deposit fields.
     */
    public static class DepositSuccessNotification extends NotificationObject.VisibleNotify implements NotificationObject.HandleNotify {
        public static int constructor = 805437456;
        public long depositAmount;
        public long depositSuccessTime;
        public String nickName;
        public long tradeId;
        public int tradeType;
        public String transactionChanne;

        public DepositSuccessNotification() {
        }

        public int getConstructor() {
            return constructor;
        }

        public int getDisplayType() {
            return 11200;
        }

        public long getDepositAmount() {
            return this.depositAmount;
        }

        public long getDepositSuccessTime() {
            return this.depositSuccessTime;
        }

        public String getNickName() {
            return this.nickName;
        }

        public String getText() {
            return AppUtils.getString2(R.string.DepositSuccessNotification);
        }

        public String getTransactionChanne() {
            return this.transactionChanne;
        }

        public void handleNotification(long time) {
        }

        public void setDepositAmount(long depositAmount) {
            this.depositAmount = depositAmount;
        }

        public void setDepositSuccessTime(long depositSuccessTime) {
            this.depositSuccessTime = depositSuccessTime;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setTransactionChanne(String transactionChanne) {
            this.transactionChanne = transactionChanne;
        }

        /**
         * Used for logging; it lists tradeId, amount, time, channel and nickname, but not
         * tradeType.
         */
        public String toString() {
            return new StringBuilder("DepositSuccessNotification [tradeId=").append(this.tradeId).append(", depositAmount=").append(this.depositAmount).append(", depositSuccessTime=").append(this.depositSuccessTime).append(", transactionChanne=").append(this.transactionChanne).append(", nickName=").append(this.nickName).append("]").toString();
        }
    }

    /**
     * Visible notification whose text is its title and whose content is a list of key/value pairs.
     */
    public static class RPayTemplateOneNotification extends NotificationObject.VisibleNotify implements NotificationObject.HandleNotify {
        public static int constructor = 1879179281;
        public String amountDesc;
        public long cashAmount;
        public List<ContentMap> content;
        public long sendTime;
        public String title;
        public long tradeId;
        public long tradeStartTime;
        public int tradeState;
        public long tradeTime;
        public int tradeType;

        public RPayTemplateOneNotification() {
        }

        public int getConstructor() {
            return constructor;
        }

        public int getDisplayType() {
            return 11213;
        }

        public String getText() {
            return this.title;
        }

        public void handleNotification(long time) {
            // The cast throws ClassCastException if the callback is not a CurrentUserAdapter, and
            // a missing callback throws NullPointerException. Either way, the event below is
            // posted only when a current user is set.
            CurrentUserAdapter currentUser = (CurrentUserAdapter) ChatConfig.SingletonHolder.INSTANCE.callback;
            if (currentUser == null) {
                throw new NullPointerException();
            }
            Bundle bundle = new Bundle();
            bundle.putLong("cashAmount", this.cashAmount);
            bundle.putLong("tradeId", this.tradeId);
            bundle.putInt("tradeType", this.tradeType);
            int tradeType = this.tradeType;
            int withdrawCode = TransactionType.AGENT_WITHDRAW.code;
            LiveEventBus.get(UpdateNotifyEvent.class).post(UpdateNotifyEvent.getInstance(this));
        }
    }

    /**
     * Base for displayed notifications; it only fixes isVisibleNotify to true and leaves display
     * type and text to each subclass.
     */
    public abstract static class VisibleNotify extends NotificationObject {
        public VisibleNotify() {
        }

        public boolean isVisibleNotify() {
            return true;
        }
    }
}
