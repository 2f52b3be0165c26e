/*
 * Event carrying a timestamp, an integer code and a payload, all three required by its only
 * constructor.
 */
package app.event2;

import app.event.AppLiveEvent;

public class TimedPayload extends AppLiveEvent {

    public long timestamp;
    public int what;
    public Object payload;

    public TimedPayload(long timestamp, int what, Object payload) {
        this.timestamp = timestamp;
        this.what = what;
        this.payload = payload;
    }
}
