/*
 * Event carrying two integer values, left and right, both set at construction.
 */
package app.event2;

import app.event.AppLiveEvent;

public class PairMessage extends AppLiveEvent {

    public int left;
    public int right;

    public PairMessage(int left, int right) {
        this.left = left;
        this.right = right;
    }
}
