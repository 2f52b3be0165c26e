/*
 * Event pairing an integer type code with an untyped payload object.
 */
package chat.message;

import app.event.AppLiveEvent;

public class ChatDataEvent extends AppLiveEvent {

    public int type;
    public Object data;

    public ChatDataEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

}
