/*
 * Singleton that moves incoming work onto two single-thread executors. New-message notifications
 * go through one shared SyncTask on the receive executor, while other tasks run in order on the
 * process executor. Each submission is wrapped in SafeRunnable. When a submit throws, the executor
 * is replaced and the exception is logged to both Logger and LogBuffer. Sign-out and
 * killed-session push notifications become CodedMessage events on LiveEventBus.
 */
package app.dispatch;

import android.util.Log;

import com.google.protobuf.MessageOrBuilder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.debug.log.LogBuffer;
import app.event2.CodedMessage;
import app.net.socket.SafeRunnable;
import app.text.StringHelper;
import app.thread.NamedThreadFactory;
import app.util.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.telegram.net.BaseRpc;

public class MessageDispatcher {
    public ExecutorService receiveExecutor;
    public ExecutorService processExecutor;

    /**
     * 处理添加任务的单例缓存
     */
    public SyncTask syncTask;

    /**
     * initExecutors runs first, so receiveExecutor and syncTask exist before any notification
     * arrives.
     */
    public MessageDispatcher() {
        initExecutors();
        processExecutor = Executors.newSingleThreadExecutor(
                new NamedThreadFactory("ProcessMsgTask", false));
    }

    public static final AtomicReference<MessageDispatcher>
            INSTANCE = new AtomicReference<>();

    /**
     * Inside the class lock the loop normally runs once: it returns an existing instance or
     * publishes a new one with compareAndSet, retrying only if INSTANCE was set in between.
     */
    public static MessageDispatcher getInstance() {
        synchronized (MessageDispatcher.class) {
            MessageDispatcher dispatcher = null;
            do {
                dispatcher = INSTANCE.get();
                if (dispatcher != null) {
                    return dispatcher;
                }
                dispatcher = new MessageDispatcher();
            } while (!INSTANCE.compareAndSet(null, dispatcher));
            return dispatcher;
        }
    }


    /**
     * The same SyncTask object is reused, so a queued run reads whatever seqno was stored last at
     * the moment it executes; a null resp stores 0.
     */
    public void onNewMessage(BaseRpc.NewMessageNotificationResp resp) {
        //处理任务和新任务消息的接收使用不同的线程
        if (syncTask == null) {
            syncTask = new SyncTask();
        }
        syncTask.value = resp != null ? resp.getSeqno() : 0L;

        try {
            receiveExecutor.submit(new SafeRunnable(syncTask));
        } catch (Exception e) {

            // A rejected submit gets a fresh receive executor and one resubmission, and the
            // exception is logged after that resubmission.
            initExecutors();
            receiveExecutor.submit(new SafeRunnable(syncTask));
            String exErr = Logger.log(
                    StringHelper.startBuilder(" getNewMsgException")
                            .append(e.getMessage())
                            .append(Log.getStackTraceString(e)).toString());
            LogBuffer.LogBufferHolder.INSTANCE.append2("getNewMsgException", exErr);
        }
    }


    public void process(Runnable task) {
        try {
            processExecutor.execute(new SafeRunnable(task));
        } catch (Exception e) {

            // Only later calls use the new executor; the task whose submit failed is logged here,
            // not resubmitted.
            processExecutor = Executors.newSingleThreadExecutor(
                    new NamedThreadFactory("ProcessMsgTask", false));
            String exErr = Logger.log(
                    StringHelper.startBuilder(" processTaskException")
                            .append(e.getMessage())
                            .append(Log.getStackTraceString(e)).toString());
            LogBuffer.LogBufferHolder.INSTANCE.append2("processTaskException", exErr);
        }
    }

    /**
     * 推送通知的消息做出不同的响应
     */
    public void dispatchNotification(MessageOrBuilder msg) {
        if (msg instanceof BaseRpc.SignOutNotificationResp) {

            // Both notification types post a CodedMessage with code 0, only the killed-session
            // case carries the response, and any other message type is ignored.
            LiveEventBus.get(CodedMessage.class).post(new CodedMessage(0));

        } else if (msg instanceof BaseRpc.SessionKilledNotificationResp) {

            BaseRpc.SessionKilledNotificationResp notifyResp = (BaseRpc.SessionKilledNotificationResp) msg;
            LiveEventBus.get(CodedMessage.class).post(new CodedMessage(0, notifyResp));

        }
    }

    public final void initExecutors() {
        receiveExecutor = Executors.newSingleThreadExecutor(
                new NamedThreadFactory("ReceiveMsgTask", false));

        if (syncTask == null) {
            syncTask = new SyncTask();
        }
    }


}
