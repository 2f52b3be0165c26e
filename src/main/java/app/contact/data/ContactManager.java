/*
 * Process-wide contact coordinator. Its single instance, from Holder, ties together the shared
 * ContactData and ContactState singletons and a LocalContactStore used for persistence.
 * saveContact merges a contact into memory, copies any extras kept under its avatar URL, persists
 * it and, for type 5, posts ContactAddNew on the main thread. handleDialog makes sure a dialog
 * exists for the contact and, for type 5, stores a new-friend tip message as that dialog's top
 * message before refreshing the conversation list. ContactRefreshMapper and ContactUpdateMapper
 * call handleDialog before saveContact.
 */
package app.contact.data;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yy.imm.bean.LDialog;
import com.yy.imm.bean.LMessage;
import com.yy.imm.bean.LocalRPC;

import app.chat.store.ChatConfig;
import app.chat2.DistributionCenter;
import app.contact.data2.Contact;
import app.contact.data2.ContactData;
import app.contact.data2.ContactEvent;
import app.contact.data2.ContactEvent.ContactEventType;
import app.contact.data2.ContactExtra;
import app.contact.data2.ContactState;
import app.contact.store.FriendRepository;
import app.db.dao.ChatStore;
import app.db.write.MessageDao;
import app.event2.ObjectMessage;
import app.event2.TimedPayload;
import app.util.EventDispatcher;

public class ContactManager {

    /**
     * Created as a LocalContactStore in the constructor; LoadContactsMapper casts it back to that
     * type, so it must stay one.
     */
    public FriendRepository friendRepository;

    public ContactState contactState;

    public ContactData contactData;

    /**
     * Set to true by ContactsLoadedConsumer after it posts ContactsLoaded.
     */
    public boolean loaded=false;

    /**
     * Holder builds the only instance with a null task.
     */
    public ContactManager(ContactTask task) {
        app.util.AppUtils.getAppContext();
        contactState=ContactState.INSTANCE;
        contactData=ContactData.INSTANCE;
        friendRepository=new LocalContactStore();
    }

    public void saveContact(Contact contact){
        // Only newFriendsById is checked here. An existing new-friend entry is updated in place;
        // otherwise addContact merges the contact into contactsById and indexes it again if it is
        // type 5.
        Contact sc = contactData.newFriendsById.get(contact.id);
        if(sc==null){
            contactData.addContact(contact);
        }else {
            sc.copyFrom(contact);//类似同步联系人操作
        }
        // Extras are keyed by avatar URL and are copied into the contact before it is persisted.
        if(contactState.statuses.containsKey(contact.avatarUrl)){
            ContactExtra extra=contactState.statuses.get(contact.avatarUrl);
            FriendRepository.copyFields(contact,extra);
        }
        FriendRepository.saveFriend(contact);
        // Posted through the main handler so LiveEventBus observers get ContactAddNew on the main
        // thread; the type is read when the runnable runs.
        EventDispatcher.getInstance().mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (contact.type == 5) {
                    LiveEventBus.get(ContactEvent.class).post(new ContactEvent(ContactEventType.ContactAddNew, contact.id));
                }
            }
        });
    }

    /**
     * Holder.INSTANCE is built when Holder is first initialized, so every caller shares one
     * manager.
     */
    public static ContactManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * True only for a contact found in contactsById, or else in friendsById, whose type is 5.
     */
    public boolean isContact(long id) {
        Contact contact = contactData.findContact(id);
        return contact != null && contact.type == 5;
    }

    public Contact findContact(long id) {
        return contactData.findContact(id);
    }

    /**
     * Persists only; memory indexes are not touched, whereas cacheContact below updates memory
     * only.
     */
    public void updateContact(Contact contact) {
        FriendRepository.saveFriend(contact);
    }

    public void cacheContact(Contact contact) {
        contactData.addContact(contact);
    }

    /**
     * Reads contactsById alone, unlike findContact, which also falls back to friendsById.
     */
    public Contact getContact(long cid){
        return contactData.contactsById.get(cid);
    }

    public void handleDialog(Contact contact) {

        //缓存用户信息
        DistributionCenter.Holder.INSTANCE.cacheUser(contact);
        // Records whether the dialog had to be loaded rather than found in memory; this picks
        // which refresh event is posted at the end.
        boolean notify=false;
        //更新当前会话信息
        LDialog dialog=DistributionCenter.Holder.INSTANCE.getDialog(contact.id);
        if(dialog==null){
            dialog=DistributionCenter.Holder.INSTANCE.loadDialog(contact.id);
            notify=true;
        }
        //发送并存储通讯记录
        if (contact.type == 5) {
            long rid=contact.id;
            LMessage message = new LMessage();
            message.senderCategory = 1;
            message.mediaFlag = true;
            message.mediaConstructor = LocalRPC.NewFriendTips.constructor;
            message.destId = rid;
            message.msgSendTime = System.currentTimeMillis();
            // initDialogIdAndLocalId assigns localId first, so msgId can reuse it; dialogId is
            // then overwritten with the contact id.
            message.initDialogIdAndLocalId();
            message.msgId=message.localId;
            message.dialogId=rid;
            ChatStore cstore = (ChatStore) ChatConfig.SingletonHolder.INSTANCE.listener;
            MessageDao.DaoHolder.instance.insertMessage(message);
            // The dialog's top-message fields mirror the tip message just inserted, so the
            // conversation list shows it as the latest entry.
            dialog.topMsgLocalId = message.localId;
            dialog.topMsgStatus = 1;
            dialog.topMessageSrcUin = message.srcId;
            dialog.topMessageSrcName="";
            dialog.topMessagePostContent="";
            dialog.topMessagePreContent = "";
            dialog.topMessageMediaFlag = true;
            dialog.topMessageMediaConstructor = message.mediaConstructor;
            dialog.topMessageIsOut = false;
            dialog.topMessageSendTime = System.currentTimeMillis();
            //保存当前会话
            DistributionCenter.Holder.INSTANCE.putDialog(dialog);
            cstore.saveDialog(dialog);
        }
        //刷新会话列表
        if (notify) {
            LiveEventBus.get(TimedPayload.class).post(new TimedPayload(dialog.dialogId, 3, dialog));
        } else {
            LiveEventBus.get(ObjectMessage.class).post(new ObjectMessage(0, 10));
        }
    }

    public boolean isNewFriend(long friend) {
        Contact c = contactData.findContact(friend);
        return c!=null && c.type==5;
    }

    public static class Holder {

        public static final ContactManager INSTANCE=new ContactManager(null);

    }
}
