// Stand-in for androidx.lifecycle:lifecycle-viewmodel ViewModel.
package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class ViewModel {
    private final Map<String, Object> tags = new HashMap<>();
    private volatile boolean cleared;

    protected void onCleared() {}

    final void clear() {
        cleared = true;
        synchronized (tags) {
            for (Object o : tags.values()) {
                if (o instanceof Closeable) {
                    try { ((Closeable) o).close(); } catch (IOException e) { throw new RuntimeException(e); }
                }
            }
        }
        onCleared();
    }

    @SuppressWarnings("unchecked")
    public <T> T setTagIfAbsent(String key, T value) {
        synchronized (tags) {
            Object old = tags.get(key);
            if (old != null) return (T) old;
            tags.put(key, value);
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    public <T> T getTag(String key) {
        synchronized (tags) { return (T) tags.get(key); }
    }

    public boolean isCleared() { return cleared; }
}
