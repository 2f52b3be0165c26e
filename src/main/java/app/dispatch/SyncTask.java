/*
 * Runnable that, on each run, marks itself RUNNING, posts ObjectMessage(9) on LiveEventBus, and
 * passes its stored value to the NettyEndpoint's pending callback when one is set.
 */
package app.dispatch;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.endpoint.NettyEndpoint;
import app.event2.ObjectMessage;

import java.util.concurrent.LinkedBlockingDeque;

public class SyncTask implements Runnable {
    public volatile State state = State.DEFAULT;

    public SyncTask() {
        new LinkedBlockingDeque<Runnable>();
    }

    @Override
    public void run() {
        state = State.RUNNING;
        LiveEventBus.get(ObjectMessage.class).post(
                new ObjectMessage(9));
        Callback callback = NettyEndpoint.getInstance().pendingEvent;

        if (callback!=null) {
            callback.onHandle(value);
        }

    }

    public enum State {
        DEFAULT,
        RUNNING,
        FINISH,
        FAIL
    }

    /**
     * Volatile because the dispatcher writes it on the caller's thread and run reads it on the
     * receive executor.
     */
    public volatile long value;
}
