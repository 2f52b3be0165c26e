// Stand-in for LiveEventBus (com.jeremyliao.liveeventbus): the buses, each a LiveData delivering on the main thread by lifecycle.
package com.jeremyliao.liveeventbus.core;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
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

    /** Runs the call now on the main thread, else posts it there (LiveData takes calls on the main thread only). */
    private static void onMain(Runnable call) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            call.run();
        } else {
            main().post(call);
        }
    }

    public static final class Bus<T> implements Observable<T> {
        private final MutableLiveData<T> data = new MutableLiveData<>();
        private final Map<Observer<? super T>, Entry> forever = new HashMap<>();
        private int version;

        /** An observer as LiveData holds it: passes on only the values set after it came (a bus is not sticky). */
        private final class Entry implements Observer<T> {
            final Observer<? super T> observer;
            final int seen = version;

            Entry(Observer<? super T> observer) {
                this.observer = observer;
            }

            @Override
            public void onChanged(T value) {
                if (version > seen) {
                    observer.onChanged(value);
                }
            }
        }

        @Override
        public void post(T value) {
            onMain(() -> set(value));
        }

        @Override
        public void postDelay(T value, long delay) {
            main().postDelayed(() -> set(value), delay);
        }

        private void set(T value) {
            version++;
            data.setValue(value);
        }

        @Override
        public void observe(LifecycleOwner owner, Observer<? super T> observer) {
            onMain(() -> data.observe(owner, new Entry(observer)));
        }

        @Override
        public void observeForever(Observer<? super T> observer) {
            onMain(() -> {
                if (!forever.containsKey(observer)) {
                    forever.put(observer, new Entry(observer));
                    data.observeForever(forever.get(observer));
                }
            });
        }

        @Override
        public void removeObserver(Observer<? super T> observer) {
            onMain(() -> {
                Entry entry = forever.remove(observer);
                if (entry != null) {
                    data.removeObserver(entry);
                }
            });
        }
    }
}
