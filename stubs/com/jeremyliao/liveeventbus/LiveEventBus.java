// Stand-in for LiveEventBus (com.jeremyliao.liveeventbus): one bus per key, handing posted values to its observers.
package com.jeremyliao.liveeventbus;

import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import com.jeremyliao.liveeventbus.core.Observable;

public final class LiveEventBus {
    private LiveEventBus() {
    }

    /** A string key's bus, untyped, as callers take it without a type argument. */
    @SuppressWarnings("rawtypes")
    public static Observable get(String key) {
        return LiveEventBusCore.bus(key);
    }

    /** A string key's bus typed by the caller (get&lt;T&gt;(key) in Kotlin). */
    public static <T> Observable<T> get(CharSequence key) {
        return LiveEventBusCore.bus(key.toString());
    }

    public static <T> Observable<T> get(String key, Class<T> type) {
        return LiveEventBusCore.bus(key);
    }

    /** The bus of an event class. */
    public static <T> Observable<T> get(Class<T> eventType) {
        return LiveEventBusCore.bus(eventType.getName());
    }
}
