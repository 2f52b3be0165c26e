/*
 * Event posted on LiveEventBus to tell observers about contact changes; observers tell events
 * apart by their type, and send builds and posts an event from a type alone.
 */
package app.contact.data2;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.event.AppLiveEvent;

public class ContactEvent extends AppLiveEvent {

    public ContactEventType type;

    public enum ContactEventType {

        ContactsLoaded,//联系人加载完毕
        AvatarUpdate,
        ContactChanged,
        ContactAddNew,
        NoMatchedUser,
        DeleteFriend;
    }

    public ContactEvent(ContactEventType type) {
        this.type = type;
    }

    public static void send(ContactEventType et){
        LiveEventBus.get(ContactEvent.class).post(new ContactEvent(et));
    }

    public ContactEvent(ContactEventType type, long targetId) {
        this.type = type;
    }
}
