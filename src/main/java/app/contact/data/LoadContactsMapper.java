/*
 * RxJava map step that turns a loaded ContactData into the next Observable. It first posts
 * ContactsLoaded when there are any new friends. When the current user is logged in, it returns an
 * Observable from ContactSubscriber subscribed on the io scheduler; otherwise it wraps the same
 * ContactData with Observable.just. The manager's repository must be a LocalContactStore or the
 * cast throws.
 */
package app.contact.data;

import app.chat.store.ChatConfig;
import app.contact.data2.ContactData;
import app.contact.data2.ContactEvent;
import app.contact.data2.ContactEvent.ContactEventType;
import app.db.dao.CurrentUserAdapter;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class LoadContactsMapper implements Function {

    public final ContactManager manager;

    public LoadContactsMapper(ContactManager manager) {
        this.manager = manager;
    }

    @Override
    public Object apply(Object data) throws Exception {
        ContactData contactData= (ContactData) data;
        if(contactData.newFriends.size()>0){
            ContactEvent.send(ContactEventType.ContactsLoaded);
        }
        LocalContactStore store = (LocalContactStore) manager.friendRepository;
        io.reactivex.Observable publisher = null;
        //仅在当前用户可用时异步加载联系人
        if (((CurrentUserAdapter) ChatConfig.SingletonHolder.INSTANCE.callback).isLoggedIn()) {
            publisher = io.reactivex.Observable.create(new ContactSubscriber(store)).subscribeOn(Schedulers.io());
        }
       // Both paths return an Observable, so the caller can flatten either one the same way.
       return publisher == null ? io.reactivex.Observable.just(contactData) : publisher;
    }
}
