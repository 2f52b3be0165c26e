/*
 * Event carrying an integer code and an optional payload, which stays null with the one-argument
 * constructor.
 */
package app.event2;

import app.event.AppLiveEvent;

public class CodedMessage extends AppLiveEvent {

    public int what = 0;
    public Object payload = null;

    public CodedMessage(int what) {
        this.what = what;
    }

    public CodedMessage(int what, Object payload) {
        this.what = what;
        this.payload = payload;
    }
}
