/*
 * Shared in-memory index of contacts, reached through INSTANCE. addContact puts each contact in
 * contactsById and allContacts, in contactsByKey under its avatar URL and, for type 5, in
 * newFriendsById and newFriends. removeContactById clears the first three. Concurrent sets and
 * maps let other threads read while contacts are added. findContact looks in contactsById first,
 * then friendsById.
 */
package app.contact.data2;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class ContactData implements Serializable {

    public static final transient ContactData INSTANCE=new ContactData();
    public volatile Set<Contact> allContacts = new CopyOnWriteArraySet<>();
    public transient volatile Map<Long, Contact> contactsById = new ConcurrentHashMap<>();
    public transient volatile Map<String, Contact> contactsByKey = new ConcurrentHashMap<>();
    public volatile Set<Contact> newFriends = new CopyOnWriteArraySet<>();
    public transient volatile Map<Long, Contact> newFriendsById = new ConcurrentHashMap<>();

    public volatile Set<Contact> blacklist = new CopyOnWriteArraySet<>();
    public transient volatile Map<Long, Contact> friendsById = new ConcurrentHashMap<>();

    public ContactData(){
        new CopyOnWriteArraySet<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }

    public void addContact(Contact contact) {
        // putIfAbsent makes the check and insert one atomic step. When an entry exists, the new
        // data is copied into it and that first object is kept, so references already handed out
        // stay current.
        Contact existing = contactsById.putIfAbsent(contact.id, contact);
        if (existing != null) {
            existing.copyFrom(contact);//同步操作
            contact = existing;
        } else {
            this.allContacts.add(contact);
            // The avatar URL key is set only on first insertion; a contact without one is not
            // keyed, and a later merge with a changed URL does not re-key it.
            if (contact.avatarUrl != null) this.contactsByKey.put(contact.avatarUrl, contact);
        }
        if (contact.type == 5) {
            if (newFriendsById.get(contact.id) != null) {
                newFriendsById.get(contact.id).copyFrom(contact);
            } else {
                newFriendsById.put(contact.id, contact);
                newFriends.add(contact);
            }
        }
    }

    public Contact removeContactById(long id) {
        Contact contact = contactsById.remove(id);
        if (contact != null) {
            allContacts.remove(contact);
            // The two-argument remove drops the key only while it still maps to this same contact.
            if (contact.avatarUrl != null) contactsByKey.remove(contact.avatarUrl, contact);
        }
        return contact;
    }

    public Contact findContact(long id) {
        Contact contact = contactsById.get(id);
        if (contact == null) contact = friendsById.get(id);
        return contact;
    }

}
