package app.net.channel;

import app.request.MessageSender;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Outgoing requests: they wait in waitQueue until the handshake is done, pass through
 * pendingQueue to the channel and stay in processingQueue until answered or timed out.
 */
public class MessageSendQueue<T extends PendingMessage> {

    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public final Collection<T> waitQueue = new ConcurrentLinkedQueue<>();
    public final Collection<T> pendingQueue = new ConcurrentLinkedQueue<>();
    public final Collection<T> processingQueue = new ConcurrentLinkedQueue<>();
    public MsgTimeoutChecker<T> checker;
    public volatile boolean ready;

    /**
     * Queues a request (retry: a resend after a timeout). Refused once the scheduler is shut
     * down.
     */
    public boolean enqueue(boolean retry, T msg) {
        if (scheduler.isShutdown()) {
            return false;
        }
        (ready ? pendingQueue : waitQueue).add(msg);
        scheduler.execute(this::flush);
        Future running = checker == null ? null : checker.checkFuture;
        if (checker != null && (running == null || running.isDone())) {
            checker.checkFuture = scheduler.schedule(checker, 6000L, TimeUnit.MILLISECONDS);
        }
        return true;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
        if (ready) {
            scheduler.execute(this::flush);
        }
    }

    void flush() {
        if (!ready) {
            return;
        }
        T waiting;
        while ((waiting = ((ConcurrentLinkedQueue<T>) waitQueue).poll()) != null) {
            pendingQueue.add(waiting);
        }
        T msg;
        while ((msg = ((ConcurrentLinkedQueue<T>) pendingQueue).poll()) != null) {
            if (msg.isDone()) {
                continue;
            }
            msg.lastSendTime = System.currentTimeMillis();
            processingQueue.add(msg);
            try {
                MessageSender.send(msg, null);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public void clear() {
        waitQueue.clear();
        pendingQueue.clear();
        processingQueue.clear();
    }

    @Override
    public String toString() {
        return "wait: " + waitQueue.size() + " pending: " + pendingQueue.size()
                + " processing: " + processingQueue.size() + " ready: " + ready;
    }
}
