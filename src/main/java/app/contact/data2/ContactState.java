/*
 * Shared load status and per-avatar-URL extras, reached through INSTANCE. state starts at UNDO,
 * and ContactManager.saveContact reads statuses to copy extras into a contact.
 */
package app.contact.data2;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class ContactState {
    public static final ContactState INSTANCE=new ContactState();
    public volatile LoadState state = LoadState.UNDO;
    public volatile Map<String,ContactExtra> statuses = new ConcurrentHashMap<>();

    public enum LoadState {
        UNDO, LOADING, FINISH, UPDATE
    }

    public ContactState(){
        new CopyOnWriteArraySet<>();
        new ConcurrentHashMap<>();
        new HashSet<>();
    }

}
