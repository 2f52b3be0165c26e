// Stand-in for LiveEventBus (com.jeremyliao.liveeventbus): the buses, delivering on the main thread by lifecycle.
package com.jeremyliao.liveeventbus.core;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LiveEventBusCore {
    private static final Map<String, Bus<?>> BUSES = new HashMap<>();
    private static Handler handler;

    private LiveEventBusCore() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> Bus<T> bus(String key) {
        Bus<T> bus = (Bus<T>) BUSES.get(key);
        if (bus == null) {
            bus = new Bus<>();
            BUSES.put(key, bus);
        }
        return bus;
    }

    private static synchronized Handler main() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static final class Bus<T> implements Observable<T> {
        private final Map<Observer<? super T>, Entry> observers = new LinkedHashMap<>();
        private T value;
        private int version;

        private final class Entry implements LifecycleEventObserver {
            final Observer<? super T> observer;
            final LifecycleOwner owner;
            int seen = version;

            Entry(Observer<? super T> observer, LifecycleOwner owner) {
                this.observer = observer;
                this.owner = owner;
            }

            boolean active() {
                return owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
            }

            void deliver() {
                if (seen < version && active()) {
                    seen = version;
                    observer.onChanged(value);
                }
            }

            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    removeObserver(observer);
                } else {
                    deliver();
                }
            }
        }

        @Override
        public void post(T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                set(value);
            } else {
                main().post(() -> set(value));
            }
        }

        @Override
        public void postDelay(T value, long delay) {
            main().postDelayed(() -> set(value), delay);
        }

        private void set(T newValue) {
            value = newValue;
            version++;
            for (Entry entry : new ArrayList<>(observers.values())) {
                if (observers.get(entry.observer) == entry) {
                    entry.deliver();
                }
            }
        }

        @Override
        public void observe(LifecycleOwner owner, Observer<? super T> observer) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || observers.containsKey(observer)) {
                return;
            }
            Entry entry = new Entry(observer, owner);
            observers.put(observer, entry);
            owner.getLifecycle().addObserver(entry);
        }

        @Override
        public void observeForever(Observer<? super T> observer) {
            if (!observers.containsKey(observer)) {
                observers.put(observer, new Entry(observer, null));
            }
        }

        @Override
        public void removeObserver(Observer<? super T> observer) {
            Entry entry = observers.remove(observer);
            if (entry != null && entry.owner != null) {
                entry.owner.getLifecycle().removeObserver(entry);
            }
        }
    }
}
