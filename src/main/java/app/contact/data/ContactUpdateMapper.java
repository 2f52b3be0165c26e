/*
 * RxJava map step with the same steps as ContactRefreshMapper: it casts the item to Contact, calls
 * handleDialog, then saveContact, and returns the item itself.
 */
package app.contact.data;

import app.contact.data2.Contact;

import io.reactivex.functions.Function;

public class ContactUpdateMapper implements Function {

    public final ContactManager manager;

    public ContactUpdateMapper(ContactManager manager) {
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
