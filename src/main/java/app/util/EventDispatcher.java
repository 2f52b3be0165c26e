/*
 * Process-wide singleton that owns one background HandlerThread and holds handlers for it and for
 * the main thread, so callers can post Runnables to either side.
 */
package app.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class EventDispatcher extends HandlerThread {
    public Handler mainHandler;
    public Handler workerHandler;
    /** The main thread's handler, as the screens name it. */
    public Handler handler;

    public static EventDispatcher getInstance() {
        return EventDispatcher.InstanceHolder.instance;
    }

    private EventDispatcher() {
        super("EventDispatcher");
        // start() must come before getLooper(), which waits until this thread's looper exists; the
        // holder class defers all of this until the first getInstance() call.
        this.start();
        this.workerHandler = new Handler(this.getLooper());
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.handler = mainHandler;
    }

    public void postOnMainThread(Runnable r) {
        this.mainHandler.post(r);
    }

    public void postOnMainThread(Runnable r, long delay) {
        this.mainHandler.postDelayed(r, delay);
    }

    public static class InstanceHolder {
        public static final EventDispatcher instance = new EventDispatcher();
    }
}
