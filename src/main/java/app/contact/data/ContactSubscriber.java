/*
 * Observable source of ContactData that LoadContactsMapper creates over a LocalContactStore and
 * subscribes on the io scheduler.
 */
package app.contact.data;

import app.contact.data2.ContactData;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ContactSubscriber implements ObservableOnSubscribe<ContactData>{

    public ContactSubscriber(LocalContactStore contactStore) {
    }

    @Override
    public void subscribe(ObservableEmitter<ContactData> emitter) throws Exception {

    }
}
