/*
 * RxJava map step that casts each item to Contact, runs ContactManager.handleDialog and then
 * saveContact on it, and passes the same object downstream.
 */
package app.contact.data;

import app.contact.data2.Contact;

import io.reactivex.functions.Function;

public class ContactRefreshMapper implements Function {

    public final ContactManager manager;

    public ContactRefreshMapper(ContactManager manager) {
        this.manager = manager;
    }

    @Override
    public Object apply(Object data) throws Exception {
        Contact uc= (Contact) data;
        manager.handleDialog(uc);
        manager.saveContact(uc);
        return data;
    }
}
