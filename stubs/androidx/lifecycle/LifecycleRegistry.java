// Stand-in for androidx.lifecycle:lifecycle-runtime LifecycleRegistry.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final Map<LifecycleObserver, Entry> observers = new LinkedHashMap<>();
    private final LifecycleOwner owner;
    private State state = State.INITIALIZED;

    private static final class Entry {
        State state;
        final LifecycleEventObserver observer;
        Entry(State s, LifecycleEventObserver o) { state = s; observer = o; }
    }

    public LifecycleRegistry(LifecycleOwner owner) { this.owner = owner; }

    @Override public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) return;
        Entry e = new Entry(state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED,
                Lifecycling.lifecycleEventObserver(observer));
        observers.put(observer, e);
        sync(e);
    }

    @Override public void removeObserver(LifecycleObserver observer) { observers.remove(observer); }

    @Override public State getCurrentState() { return state; }

    public void handleLifecycleEvent(Event event) { moveTo(event.getTargetState()); }

    private void moveTo(State s) {
        if (state == s) return;
        state = s;
        for (LifecycleObserver key : new ArrayList<>(observers.keySet())) {
            Entry e = observers.get(key);
            if (e != null) sync(e);
        }
        if (state == State.DESTROYED) observers.clear();
    }

    private void sync(Entry e) {
        while (e.state != state && e.state != State.DESTROYED) {
            Event ev = e.state.compareTo(state) < 0 ? Event.upFrom(e.state) : Event.downFrom(e.state);
            if (ev == null) break;
            e.state = ev.getTargetState();
            e.observer.onStateChanged(owner, ev);
        }
    }
}
