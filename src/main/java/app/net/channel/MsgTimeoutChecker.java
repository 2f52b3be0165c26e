/*
 * Sweeps a MessageSendQueue for finished and expired messages and reschedules itself on the
 * queue's scheduler for the nearest deadline. processingQueue entries get a 6 s reply timeout with
 * one resend, while waitQueue and pendingQueue entries get only a 45 s lifetime from creation.
 * Outcomes are counted in the shared ConnectState, and a low success ratio schedules a reconnect.
 * Connect and disconnect events toggle disconnected, which pauses only the waitQueue and
 * pendingQueue checks.
 */
package app.net.channel;

import app.debug.log.LogBuffer;
import app.net.socket.Dispatcher;
import app.net.socket.EventType;
import app.net.socket.SocketDispatcher;
import app.net.socket.SocketEvent;
import app.push.net.ViewUtils;
import app.util.AppUtils;
import app.util.Logger;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MsgTimeoutChecker<T extends PendingMessage> implements Runnable {
    public MessageSendQueue<T> queue;
    public ConnectState stats;
    public long lastCheckTime;
    /**
     * Starts at 0, so the first run is already more than 300000 ms past it and resets the stats at
     * once.
     */
    public long lastCleanTime;
    public ScheduledExecutorService scheduler;
    public Dispatcher socketBus;
    public volatile Future checkFuture;
    public volatile boolean disconnected = false;

    public static final String TAG = MsgTimeoutChecker.class.getSimpleName();

    public MsgTimeoutChecker(MessageSendQueue<T> queue, Dispatcher eventDispatcher, ConnectState stats) {
        this.queue = queue;
        this.stats = stats;
        this.socketBus = eventDispatcher;
        this.scheduler = queue.scheduler;
        this.lastCheckTime = System.currentTimeMillis();
        ((SocketDispatcher) eventDispatcher).registerRunnable(EventType.SocketStartConnectServer, new ConnectTask());
        ((SocketDispatcher) eventDispatcher).registerRunnable(EventType.SocketStopConnectServer, new DisconnectTask());
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        Logger.info("check msg timeout  now: "
                + AppUtils.getCurrentDateTime()
                + " last interval time: " + (now - lastCheckTime)
                + " info: " + queue.toString());

        // Integer.MAX_VALUE means no deadline; because it exceeds 45000, it also stops
        // rescheduling.
        long nextCheckInterval = Integer.MAX_VALUE;
        Collection<T> processQueue = queue.processingQueue;
        if (processQueue.size() != 0) {
            Iterator<T> iter = processQueue.iterator();
            while (iter.hasNext()) {
                T msg = iter.next();
                long sendTime = msg.createTime;
                if (msg.isDone()) {
                    iter.remove();
                    stats.sendSuccessTimes += 1;
                } else if (msg.retryCount > 0 && now - msg.lastSendTime >= 6000L) {
                    // case 1: retried task timed out
                    msg.onTimeout();
                    iter.remove();
                    stats.sendFailedTimes += 1;
                    LogBuffer.LogBufferHolder.INSTANCE.append2(msg.getLogTag(), " timeout task check timeout !!! retry times: " + msg.retryCount);
                } else if (msg.encoding > 0 && now - msg.lastSendTime >= 6000L) {
                    // case 2: first send task is timeout
                    msg.retryCount++;
                    // Setting retryCount to 1 allows exactly one resend. If 6000 ms pass after the
                    // resend with no reply, the first branch fails the message, so a message sent
                    // at t resends at t+6000 and fails at t+12000.
                    msg.lastSendTime = now;
                    iter.remove();
                    queue.enqueue(true, msg);

                    nextCheckInterval = Math.min(6000L, nextCheckInterval);

                    LogBuffer.LogBufferHolder.INSTANCE.append2(msg.getLogTag(), " timeout task , retry send !!!");
                } else if (msg.encoding <= 0 && now - sendTime < 45000L) {
                    // task without command, still within its lifetime
                    nextCheckInterval = Math.min(45000L - (now - sendTime), nextCheckInterval);
                } else if (now - sendTime < 45000L) {
                    // case 3: no reply , wait timeout
                    nextCheckInterval = Math.min(6000L - (now - msg.lastSendTime), nextCheckInterval);
                    // Reached only with encoding above 0, under 6000 ms since the last send and
                    // under 45000 ms since createTime; for example, a message sent 2000 ms ago
                    // waits 4000 ms. The break leaves later entries unexamined until that run.
                    break;
                } else {
                    // Any entry created 45000 ms or more ago fails here, whatever its encoding.
                    msg.onTimeout();
                    iter.remove();
                    stats.sendFailedTimes += 1;
                    LogBuffer.LogBufferHolder.INSTANCE.append2(msg.getLogTag(), " timeout task check timeout !!!");
                }
            }
        }

        long now1 = now;
        Collection<T> checkCollection = queue.waitQueue;
        nextCheckInterval = Math.min(checkCollection(now1, checkCollection), nextCheckInterval);

        checkCollection = queue.pendingQueue;
        nextCheckInterval = Math.min(checkCollection(now1, checkCollection), nextCheckInterval);

        // Reschedules only when a deadline falls within 45000 ms; otherwise no further run is
        // scheduled from here. Each new future replaces checkFuture.
        if (nextCheckInterval <= 45000L) {
            checkFuture = scheduler.schedule(this, nextCheckInterval, TimeUnit.MILLISECONDS);
            Logger.info("next check "
                    + nextCheckInterval
                    + " info: " + queue.toString()
                    + " sendSuccessTimes: " + stats.sendSuccessTimes + " sendFailedTimes: " + stats.sendFailedTimes);
        } else {
            Logger.info(" ~~~~ check msg finish ~~~~" + "    info: " + queue.toString()
                    + " sendSuccessTimes: " + stats.sendSuccessTimes + " sendFailedTimes: " + stats.sendFailedTimes);
        }

        // The ratio is considered only after more than 10 failures. For example, 15 successes and
        // 12 failures give 15/27, about 0.56, which is below 0.6, so a reconnect is scheduled if
        // over 15000 ms have passed since the last reset. resetStats then requires fresh failures
        // before another reconnect.
        if (stats.sendFailedTimes > 10L) {
            float prob;
            if (stats.sendFailedTimes == 0 && stats.sendSuccessTimes == 0) {
                prob = 1f;
            } else {
                prob = stats.sendSuccessTimes / (stats.sendSuccessTimes + stats.sendFailedTimes * 1f);
            }
            long intervalCleanTime = 15000L;
            if (prob < 0.6 && now - lastCleanTime > intervalCleanTime) {
                String msg = Logger.log(" 消息发送成功率太低, sendSuccessTimes: " + stats.sendSuccessTimes
                        + " sendFailedTimes: " + stats.sendFailedTimes);
                LogBuffer.LogBufferHolder.INSTANCE.append2(TAG, msg);
                ViewUtils.scheduleReconnect(socketBus,
                        1, true, SocketEvent.SendMsg, "消息发送成功率底，重连");
                resetStats(now);
            }
        }

        // Independently of the ratio, the counters are cleared on the first run more than 300000
        // ms after the last reset.
        if ((now - lastCleanTime) > 300000L) {
            // 5分钟清理状态
            resetStats(now);
        }

        lastCheckTime = now;
    }

    /**
     * Returns the milliseconds until the first live entry reaches 45000 ms from createTime, e.g.
     * 15000 for one created 30000 ms ago, and stops scanning there. Done entries ahead of it are
     * dropped without counting a success, and expired ones fail. Returns Integer.MAX_VALUE when
     * the collection is empty, disconnected is set, or nothing live remains.
     */
    public final long checkCollection(long now, Collection<T> checkCollection1) {
        long result = Integer.MAX_VALUE;
        if (checkCollection1.size() == 0) {
            return result;
        }
        if (disconnected) {
            return result;
        }

        Iterator<T> iter = checkCollection1.iterator();
        while (iter.hasNext()) {
            T task = iter.next();
            long create = task.createTime;
            if (task.isDone()) {
                iter.remove();
                continue;
            } else if ((now - create) < 45000L) {
                result = 45000L - (now - create);
                break;
            } else {
                task.onTimeout();
                iter.remove();
                stats.sendFailedTimes += 1;
                LogBuffer.LogBufferHolder.INSTANCE.append2(task.getLogTag(), " timeout task check timeout !!!");
            }
        }

        return result;
    }

    /**
     * Also clears reconnectByMsgSend, and records now as the start of the next 15 s and 5 min
     * windows.
     */
    public final void resetStats(long now) {
        stats.sendFailedTimes = 0;
        stats.sendSuccessTimes = 0;
        stats.reconnectByMsgSend = 0;
        lastCleanTime = now;
    }

    /**
     * Runs on SocketStartConnectServer, re-enabling the wait and pending checks that
     * DisconnectTask pauses on SocketStopConnectServer.
     */
    public class ConnectTask implements Runnable {
        @Override
        public void run() {
            Logger.info(" ConnectServerRunnable ..... 开始连接服务器");
            disconnected = false;
        }
    }

    public class DisconnectTask implements Runnable {
        @Override
        public void run() {
            Logger.info(" DisconnectServerRunnable ..... 断开连接服务器");
            disconnected = true;
        }
    }
}
