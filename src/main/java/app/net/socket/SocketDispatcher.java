/*
 * Schedules listeners for socket EventTypes on one single-threaded scheduler, looking them up by
 * the event's code. schedule checks four tables in a fixed order (callback lists, runnable lists,
 * one keyed runnable, then one keyed callback) and uses only the first table that has an entry for
 * the code. Keyed work is tracked per key in pendingTasks. When a keyed task starts, it cancels
 * every other pending task with the same key, so of several schedules for one key, only the first
 * to fire runs.
 */
package app.net.socket;

import android.util.SparseArray;

import app.thread.NamedThreadFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 针对{@link app.net.socket.EventType} 进行任务分发
 */
public class SocketDispatcher implements Dispatcher {

    public ScheduledExecutorService scheduler;
    /**
     * Futures of scheduled keyed tasks, grouped by key. It uses a concurrent map and concurrent
     * queues because the scheduler thread empties them in CancellingRunnable while callers add to
     * them under the dispatcher lock.
     */
    public Map<String, Queue<ScheduledFuture>> pendingTasks;
    public SparseArray<List<Callback>> callbackListeners;
    public SparseArray<List<Runnable>> runnableListeners;
    public SparseArray<KeyedRunnable> keyedRunnables;
    public SparseArray<KeyedCallback> keyedCallbacks;

    public SocketDispatcher() {
        // A single thread runs every task in delay order, so two listeners never run at the same
        // time.
        scheduler = Executors.newSingleThreadScheduledExecutor(
                new NamedThreadFactory("SocketDispatcherImpl", false));
        pendingTasks = new ConcurrentHashMap<>(4);
        callbackListeners = new SparseArray<>(10);
        runnableListeners = new SparseArray<>(10);
        keyedRunnables = new SparseArray<>(10);
        keyedCallbacks = new SparseArray<>(10);
    }

    /**
     * Cancels every queued future for the key without interrupting one that is already running,
     * and empties the key's queue; an unknown key does nothing.
     */
    public void cancelTasks(final String key) {
        Queue<ScheduledFuture> futures = pendingTasks.get(key);
        if (futures != null) {
            Iterator<ScheduledFuture> iterator = futures.iterator();
            while (iterator.hasNext()) {
                ScheduledFuture next = iterator.next();
                next.cancel(false);
                iterator.remove();
            }
        }
    }

    /**
     * 立即分发事件
     *
     */
    public void post(EventType eventType, Object... args) {
        schedule(eventType, 0L, TimeUnit.SECONDS, args);
    }

    /**
     * 提交任务
     */
    public synchronized void schedule(EventType eventType, long delay, TimeUnit unit, Object... args) {
        List<Callback> callbacks = callbackListeners.get(eventType.code);
        if (callbacks != null) {
            // Each callback gets its own task but all share the same argument array. A copy is walked: another thread
            // may register a listener meanwhile.
            for (Callback callback : new ArrayList<>(callbacks)) {
                CallbackTask task = CallbackTask.create(callback, args);
                scheduler.schedule(new SafeRunnable(task), delay, unit);
            }
            // Returning here means runnable and keyed entries for the same code are skipped once
            // any callback list exists for it.
            return;
        }

        List<Runnable> codeListeners = runnableListeners.get(eventType.code);
        if (codeListeners != null) {
            for (Runnable listener : new ArrayList<>(codeListeners)) {
                scheduler.schedule(new SafeRunnable(listener), delay, unit);
            }
            return;
        }

        KeyedRunnable runnable = keyedRunnables.get(eventType.code);
        if (runnable != null) {
            scheduleKeyed(runnable, delay, unit);
            return;
        }

        KeyedCallback callback = keyedCallbacks.get(eventType.code);
        if (callback != null) {
            // Wraps the keyed callback so its key and the event args travel with it into
            // scheduleKeyed; keyed runnables above get no args.
            KeyedCallbackTask task = new KeyedCallbackTask(callback);
            task.args = args;
            scheduleKeyed(task, delay, unit);
        }
    }

    public synchronized void register(EventType eventType, Callback callback) {
        // A listener list is created on first registration with room for 4; a callback registered
        // twice is scheduled twice.
        List<Callback> callbacks = callbackListeners.get(eventType.code);
        if (callbacks == null) {
            callbacks = new ArrayList<>(4);
            callbackListeners.put(eventType.code, callbacks);
        }
        callbacks.add(callback);
    }

    public synchronized void registerRunnable(EventType eventType, Runnable runnable) {
        List<Runnable> runnables = runnableListeners.get(eventType.code);
        if (runnables == null) {
            runnables = new ArrayList<>(4);
            runnableListeners.put(eventType.code, runnables);
        }
        runnables.add(runnable);
    }

    public synchronized ScheduledFuture<?> scheduleKeyed(final KeyedRunnable task, long delay,
                                            TimeUnit unit) {
        Queue<ScheduledFuture> futures = pendingTasks.get(task.getKey());
        if (futures == null) {
            futures = new ConcurrentLinkedQueue<>();
            pendingTasks.put(task.getKey(), futures);
        }

        // CancellingRunnable sits inside SafeRunnable, so other same-key tasks are cancelled
        // before this task runs, and any exception it throws is caught. For example, if key K is
        // scheduled 0 s and 3 s ahead, the first run cancels the 3 s one, so the task runs only
        // once.
        ScheduledFuture<?> future =
                scheduler.schedule(new SafeRunnable(new CancellingRunnable(task)), delay, unit);
        futures.add(future);
        return future;
    }

    /**
     * Adapts a KeyedCallback to a KeyedRunnable, using the callback's key and passing the stored
     * args when it runs.
     */
    public class KeyedCallbackTask implements KeyedRunnable {

        public KeyedCallback callback;
        public Object[] args;

        public KeyedCallbackTask(KeyedCallback callback) {
            this.callback = callback;
        }

        @Override
        public String getKey() {
            return callback.getKey();
        }

        @Override
        public void run() {
            callback.invoke(args);
        }
    }

    /**
     * 执行前取消同Key的其他待执行任务
     */
    public class CancellingRunnable implements KeyedRunnable {

        public KeyedRunnable task;


        public CancellingRunnable(KeyedRunnable task) {
            this.task = task;
        }

        @Override
        public String getKey() {
            return task.getKey();
        }

        @Override
        public void run() {
            // The queue also holds this run's own future; calling cancel(false) on it does not
            // stop the run already under way.
            Queue<ScheduledFuture> futures = pendingTasks.get(getKey());
            if (futures != null) {
                for (ScheduledFuture f : futures) {
                    f.cancel(false);
                    futures.remove(f);
                }
                // Only this key's queue is emptied; queues for other keys keep their futures and
                // can still be cancelled through cancelTasks.
            }
            task.run();
        }
    }

    /**
     * Holds one shared dispatcher, created when InstanceHolder is first used.
     */
    public static class InstanceHolder {

        public static final SocketDispatcher INSTANCE = new SocketDispatcher();
    }
}
