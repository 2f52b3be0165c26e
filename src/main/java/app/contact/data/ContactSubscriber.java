package app.contact.data;

import app.contact.data2.ContactData;

import z.a.p;
import z.a.q_2;

/**
 * Emitter source for contact data; subscribe emits nothing.
 */
public class ContactSubscriber implements q_2<ContactData>{

    public ContactSubscriber(LocalContactStore contactStore) {
    }

    @Override
    public void subscribe(p<ContactData> emitter) throws Exception {

    }
}
