// Stand-in for LiveEventBus (com.jeremyliao.liveeventbus): a key's bus.
package com.jeremyliao.liveeventbus.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public interface Observable<T> {
    /** Delivers the value to the active observers, on the main thread. */
    void post(T value);

    void postDelay(T value, long delay);

    /** Receives values posted from now on while the owner is started; removed when it is destroyed. */
    void observe(LifecycleOwner owner, Observer<? super T> observer);

    void observeForever(Observer<? super T> observer);

    /** Removes an observer given to observeForever (one given to observe goes with its owner). */
    void removeObserver(Observer<? super T> observer);
}
