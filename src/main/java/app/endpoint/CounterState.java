/*
 * Holds the current device, session and user ids in one shared instance; hasCount is true only for
 * a positive userId.
 */
package app.endpoint;

public class CounterState {
    public long deviceId;

    public long sessionId;

    public long userId;

    public boolean hasCount() {
        return this.userId > 0;
    }

    public static class Holder {
        public static final CounterState INSTANCE = new CounterState();
    }
}
