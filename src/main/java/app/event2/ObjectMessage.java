package app.event2;

import app.event.AppLiveEvent;

/**
 * Event that carries a payload, which is null when built with only a code.
 */
public class ObjectMessage extends AppLiveEvent {

    public Object payload;

    public ObjectMessage(int what, Object payload) {
        this.payload = payload;
    }

    public ObjectMessage(int what) {

    }
}
