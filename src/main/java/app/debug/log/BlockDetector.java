package app.debug.log;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.util.Logger;

/**
 * Watches the main thread from its own thread: dumpTask, when it comes due, logs what the main
 * thread is running.
 */
public class BlockDetector {
    public static final BlockDetector instance = new BlockDetector();
    public static int dumpCount;
    public static final Runnable dumpTask = () -> {
        dumpCount++;
        StringBuilder trace = new StringBuilder("main thread blocked:");
        for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
            trace.append("\n\tat ").append(element);
        }
        Logger.warn("BlockDetector", trace);
    };

    public final Handler handler;

    private BlockDetector() {
        HandlerThread thread = new HandlerThread("BlockDetector");
        thread.start();
        handler = new Handler(thread.getLooper());
    }
}
