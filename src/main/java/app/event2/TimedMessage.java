/*
 * Event carrying a timestamp, an integer code and an optional payload; the two-argument
 * constructor leaves payload null.
 */
package app.event2;

import app.event.AppLiveEvent;

public class TimedMessage extends AppLiveEvent {

    public long timestamp;
    public int what;
    public Object payload;

    public TimedMessage(long timestamp, int what) {
        this.timestamp = timestamp;
        this.what = what;
    }

    public TimedMessage(long timestamp, int what, Object payload) {
        this.timestamp = timestamp;
        this.what = what;
        this.payload = payload;
    }
}
