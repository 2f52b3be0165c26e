/*
 * Static helpers for the local friend list. friendOf builds a friend Contact from the user cache,
 * saveFriend stores a contact through the session listener, and copyFields moves the note and
 * labels from extra data onto a contact. syncContacts fills an empty ContactData from the stored
 * contacts. The Observable factories run on the io scheduler and emit one value, or an error for
 * an invalid id.
 */
package app.contact.store;

import android.util.AndroidException;
import android.util.Log;

import app.chat.store.ChatConfig;
import app.chat.store.SessionListener;
import app.chat2.DistributionCenter;
import app.contact.data2.Contact;
import app.contact.data2.ContactData;
import app.contact.data2.ContactExtra;
import app.db.dao.ChatStore;
import app.db.dao.CurrentUserAdapter;
import app.debug.log.LogBuffer;
import com.yy.imm.bean.LocalRPC;
import app.endpoint.ErrorCode2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public abstract class FriendRepository {
    /**
     * Copies note into labelText and labels into tags, overwriting whatever the contact held
     * before.
     */
    public static void copyFields(Contact contact, ContactExtra contactExtra) {
        contact.labelText = contactExtra.note;
        contact.tags = contactExtra.labels;
    }

    public static void saveFriend(Contact contact) {
        // The registered listener must be a ChatStore; if it is not, the cast throws
        // ClassCastException.
        SessionListener listener = ChatConfig.SingletonHolder.INSTANCE.listener;
        ((ChatStore) listener).saveUser(contact);
    }

    /**
     * The user as a friend (type 5), named from the user cache. No request of this build tells a
     * server of friendships, so adding and accepting are kept on this phone.
     */
    public static Contact friendOf(long userId) {
        Contact contact = new Contact();
        contact.id = userId;
        contact.type = 5;
        LocalRPC.LUser user = DistributionCenter.Holder.INSTANCE.getUser(userId);
        // With no cached user, the name falls back to the id as text and alias stays null. For
        // example, id 42 gets the name "42" and avatarUrl "".
        contact.name = user != null ? user.name : String.valueOf(userId);
        contact.alias = user != null ? user.alias : null;
        // signature is filled from the small avatar URL, and avatarUrl copies it, using "" in
        // place of null.
        contact.signature = user != null ? user.smallAvatarUrl : null;
        contact.avatarUrl = contact.signature != null ? contact.signature : "";
        return contact;
    }

    /**
     * Rejects negative ids; any other id becomes a friend (friendOf).
     */
    public static Observable<Contact> validateAddFriend(long userId) {
        // subscribeOn(io) moves the cache lookup in friendOf off the subscribing thread.
        return Observable.create(new ObservableOnSubscribe<Contact>() {
            @Override
            public void subscribe(ObservableEmitter<Contact> emitter) throws Exception {
                if (userId < 0) {
                    Log.e("b", "addFriend  userId is empty!");
                    if (emitter.isDisposed()) {
                        return;
                    }
                    emitter.onError(new AndroidException(ErrorCode2.ERR_ARGUMENTS_INVALID.code + ""));
                    return;
                }
                emitter.onNext(friendOf(userId));
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                ;
    }

    /**
     * Emits contactData once per subscription. The stored contacts are loaded only when it has
     * none yet and the current user id is positive; otherwise it is emitted unchanged.
     */
    public static Observable<ContactData> syncContacts(ContactData contactData) {
        return Observable.create(new ObservableOnSubscribe<ContactData>() {
            @Override
            public void subscribe(ObservableEmitter<ContactData> emitter) throws Exception {
                try {
                    if (contactData.allContacts.isEmpty() &&
                            ((CurrentUserAdapter) ChatConfig.SingletonHolder.INSTANCE.callback).getUserId2() > 0) {
                        SessionListener listener = ChatConfig.SingletonHolder.INSTANCE.listener;
                        ChatStore chatStore = (ChatStore) listener;
                        // The result is cast to ArrayList, so getContacts must return one.
                        ArrayList<Contact> contacts = (ArrayList<Contact>) chatStore.getContacts();
                        if (contacts.size() > 0) {
                            for (Contact contact : contacts) {
                                // Each stored contact goes both into contactData and into the
                                // shared user cache that friendOf reads names from.
                                contactData.addContact(contact);
                                DistributionCenter instance =
                                        DistributionCenter.Holder.INSTANCE;
                                instance.cacheUser(contact);
                            }
                        }
                    } else {
                        emitter.onNext(contactData);
                        return;
                    }
                } catch (Exception e) {
                    // A failure while loading is logged, and the partly filled data is still
                    // emitted; for example, contacts added before the exception stay in it.
                    LogBuffer.LogBufferHolder.INSTANCE.append2("b", e.toString());
                }
                emitter.onNext(contactData);
            }
        })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Gives the same result as validateAddFriend, built from the reusable AddFriendOnSubscribe and
     * also run on the io scheduler.
     */
    public static Observable<Contact> addFriendAsync(long userId) {
        return Observable.create(new AddFriendOnSubscribe(userId))
                .subscribeOn(Schedulers.io());
    }
}
