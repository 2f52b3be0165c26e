package app.endpoint;

public class CounterState {
    public long lastCount;

    public long total;

    public long count;

    /**
     * A count of zero or less counts as "no count"; several endpoint tasks return early on it.
     */
    public boolean hasCount() {
        return this.count > 0;
    }

    /**
     * A holder class, so the single instance is created lazily on first access.
     */
    public static class Holder {
        public static final CounterState instance = new CounterState();
    }
}
