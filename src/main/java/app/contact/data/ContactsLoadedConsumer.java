/*
 * RxJava consumer for the final ContactData of a load. It posts ContactsLoaded on the contact
 * event bus and then sets the manager's loaded flag. A non-ContactData item fails the cast before
 * anything is posted.
 */
package app.contact.data;

import app.contact.data2.ContactData;
import app.contact.data2.ContactEvent;
import app.contact.data2.ContactEvent.ContactEventType;

import io.reactivex.functions.Consumer;

public class ContactsLoadedConsumer implements Consumer {

    public final ContactManager manager;

    public ContactsLoadedConsumer(ContactManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object data) throws Exception {
        ContactData cd = (ContactData) data;
        ContactEvent.send(ContactEventType.ContactsLoaded);
        manager.loaded=true;
    }
}
