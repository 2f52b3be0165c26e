/*
 * Connection coordinator for the socket layer, kept as a lazily created singleton. It receives
 * StatusProvider callbacks. A failure clears connected and records a timestamp; for states 1 and 2
 * it also posts a PairMessage and, as failures pile up, escalates to a gateway check or an
 * escape-door address fetch. State 3 in onClose sets connected and schedules a server-time request
 * and a message pull on one scheduler thread. MonitorTask uses the shared flags to drive
 * reconnects, handshakes and pings, and sendRequest wraps protobuf requests into PendingMessage
 * entries on the send queue.
 */
package app.endpoint;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.debug.log.LogBuffer;
import app.dispatch.MessageDispatcher;
import app.event2.PairMessage;
import app.net.channel.ConnectState;
import app.net.channel.HandshakeLayer;
import app.net.channel.HeartbeatSession;
import app.net.channel.MessageSendQueue;
import app.net.channel.NetworkSession;
import app.net.channel.PendingMessage;
import app.net.channel.SocketLayer;
import app.net.rpc.RpcParsers;
import app.net.socket.Dispatcher;
import app.net.socket.SocketEvent;
import app.net.socket.Callback;
import app.net.status.ProtoListener;
import app.net.status.StatusListener;
import app.net.status.StatusProvider;
import app.base.common.network.NetworkUtil;
import app.push.net.ViewUtils;
import app.request.RequestFactory;
import app.text.StringHelper;
import app.util.AppUtils;
import app.util.BoundedQueue;
import app.util.Logger;
import app.util.SafeSubscriber;
import net.elrara.AbstractAddressStrategy;
import net.elrara.AddressFetcher;
import net.elrara.AddressManager;

import com.google.protobuf.Message;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yy.comm.oss.OSSManger;
import com.yy.imm.handler.MsgHandler;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.telegram.net.BaseRpc;

public class NettyEndpoint implements StatusListener {

    /**
     * Single thread, so the PingTask and the message pull scheduled after a state 3 event run one
     * after another, never at the same time.
     */
    public ScheduledExecutorService scheduler;
    public String lastError = "";
    public MonitorTask monitorTask;
    /**
     * Supplies continueFailedCounts for the escalation in onMessage; it is read without a null
     * check, so it must be assigned before a state 1 or 2 failure arrives.
     */
    public ConnectState failureCounter;

    /**
     * Set by ReconnectCheck when a time sync is requested while disconnected; the next state 3
     * event in onClose consumes it and schedules a PingTask.
     */
    public AtomicBoolean loginCheckPending;
    public app.dispatch.Callback pendingEvent;
    public HandshakeLayer config;
    /**
     * Timestamps of failure events, capacity 6 from the constructor, used to detect a burst of
     * failures within two minutes.
     */
    public BoundedQueue<Long> recentFailures;
    public PairMessage lastEvent;
    /**
     * Handler passed to ViewUtils when MonitorTask schedules a reconnect or re-handshake.
     */
    public Dispatcher monitorHandler;
    public boolean isLogin;
    /**
     * True only after onClose receives state 3; any onMessage failure resets it, whatever the
     * state.
     */
    public volatile boolean connected;
    /**
     * While true, MonitorTask does not schedule a socket reconnect.
     */
    public volatile boolean pingBusy;

    public StatusProvider connection; //socket链接



    /**
     * Ensures only one escape-door fetch runs at a time; it is set just before subscribing and
     * cleared by whichever EscapeDoor callback fires.
     */
    public volatile   boolean  escapeRequesting  ;
    public  NetworkSession sendQueue; //发送队列


    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed
     * endpoint.
     */
    public static volatile NettyEndpoint instance;

    /**
     * When true, checkGateway returns at once.
     */
    public volatile boolean gatewayChecked ;


    /**
     * One health pass over the connection, run on whatever schedule its creator sets. With no
     * positive userId it does nothing. Otherwise it repairs the socket or handshake, pings after
     * 30 idle seconds, pulls messages, drains the log buffer and refreshes the OSS account.
     */
    public class MonitorTask implements Runnable {

        @Override
        public void run() {
            try {
                if (!CounterState.Holder.INSTANCE.hasCount())
                    return;

                // If the socket is down and no ping is busy, it schedules a reconnect using the
                // delay SocketLayer computes.
                if (connection != null && (!((SocketLayer) connection).isConnected() && pingBusy == false)) {
                    ViewUtils.scheduleReconnect(monitorHandler
                            , ((SocketLayer)connection).getReconnectDelay(false)
                            , false, SocketEvent.Socket, "MonitorTask");
                }

                // If the socket is up but no state 3 has been seen yet, it retries the handshake
                // instead of the socket.
                if (connection != null && ((SocketLayer) connection).isConnected() && connected == false) {
                    ViewUtils.scheduleReHandshake(monitorHandler, 2, false, "MonitorTask");
                }

                if (connected && !HeartbeatSession.getInstance().pingInProgress) {
                    // Pings only when more than 30 000 ms have passed since
                    // MsgHandler.msgBusyTime, so recent message traffic counts as liveness; for
                    // example, 25 000 ms since the last busy time skips the ping.
                    if (System.currentTimeMillis() - MsgHandler.msgBusyTime > 30 * 1000) {
                        try {
                            Logger.info("-------------------> 手动发送ping包");
                            HeartbeatSession.InstanceHolder.INSTANCE.sendPing();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (connected && CounterState.Holder.INSTANCE.hasCount()) {
                    MessageDispatcher.getInstance().onNewMessage(null);
                }

                // The buffer is flushed on every pass, so its contents are dropped rather than
                // kept when DEBUG logging is off.
                String msg = LogBuffer.LogBufferHolder.INSTANCE.flush();
                if (!TextUtils.isEmpty(msg) && Log.isLoggable(Logger.TAG, Log.DEBUG)) {
                    String line = Logger.format(msg);
                    String tag = Logger.TAG;
                    if (Log.isLoggable(Logger.TAG, Log.DEBUG)) {
                        Log.d(tag, line);
                    }
                }

                OSSManger.getInstance().getOSSAccount(CounterState.Holder.INSTANCE.deviceId, CounterState.Holder.INSTANCE.sessionId, CounterState.Holder.INSTANCE.userId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Proceeds only while gatewayChecked is false and a user is logged in. It looks up the
     * configured gateway URL, preferring config.url and falling back to config.url.https, logs it,
     * and stops if both are empty.
     */
    public final void checkGateway() {


        if (gatewayChecked) {
            return;
        }

        if (!CounterState.Holder.INSTANCE.hasCount()) {
            return;
        }


        Context context = AppUtils.getAppContext();
        String url = ViewUtils.getString(context, "config.url", "");
        if (TextUtils.isEmpty(url)) {
            url = ViewUtils.getString(context, "config.url.https", "");
        }

        Logger.debug("ConfigGatewayModel", " 查询网关状态， ur: " + url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
    }

    /**
     * Failure callback: the second PairMessage argument is 2 here, against 0 in onOpen and 1 in
     * onClose. Every state records a timestamp and clears connected, but only states 1 and 2 are
     * posted and escalated.
     */
    @Override
    public void onMessage(int state, Object resp) {

        Logger.info(" --> onFail -------> " + state);
        recentFailures.offer(System.currentTimeMillis());
        connected = false;
        // Socket异常通知
        lastEvent = new PairMessage(state, 2);
        // Escalation depends on continueFailedCounts: above 7 (e.g. 8) fetches escape-door
        // addresses, 5 to 7 checks the gateway, and below 5 falls back to the two-minute burst
        // test.
        if (state == 1 || state == 2) {
            LiveEventBus.get(PairMessage.class)
                    .post(lastEvent);

            // 查询网关异常
            if (failureCounter.continueFailedCounts > 7) {
                Logger.info(StringHelper.startBuilder(" 连续连接失败次数: ")
                        .append(failureCounter.continueFailedCounts)
                        .append(" 逃生门地址...").toString());

                // Both escalations are skipped when the device reports no network.
                if (NetworkUtil.isNetworkAvailable(AppUtils.getAppContext())) {
                    List<String> escapeDoors = ((AbstractAddressStrategy) AddressManager
                            .getInstance(AppUtils.getAppContext())
                            .strategy
                    )
                            .escapeUrls;

                    // 请求逃生门地址
                    if (escapeDoors != null && escapeDoors.size() > 0 && !escapeRequesting) {
                        escapeRequesting = true;
                        AddressFetcher.fetchAddresses(escapeDoors)
                                .subscribe(new SafeSubscriber<>(new EscapeDoorSuccess(this), new EscapeDoorError(this), new EscapeDoorComplete(this)));
                    } else {
                        Logger.debug("NettyEndpoint", "逃生门地址: " + escapeDoors + " isEscapeDoorRequesting: " + escapeRequesting);
                    }
                }
            } else if (failureCounter.continueFailedCounts >= 5) {
                Logger.info(StringHelper.startBuilder(" 连续连接失败次数: ")
                        .append(failureCounter.continueFailedCounts)
                        .append(" 查询网关是否正常...").toString());

                if (NetworkUtil.isNetworkAvailable(AppUtils.getAppContext())) {
                    checkGateway();
                }
            } else {
                // Burst test: with maxSize (6) timestamps stored and the one from element() under
                // 120 000 ms old (e.g. 90 000 ms), the gateway is checked.
                if (recentFailures.size() == recentFailures.maxSize && (System.currentTimeMillis() - recentFailures.element()) < 2 * 60 * 1000) {
                    Logger.info(StringHelper.startBuilder(" 2分钟内连接失败次数: ")
                            .append(recentFailures.size())
                            .append(" 查询网关是否正常...").toString());
                    // The window is cleared first, so another full set of failures is needed
                    // before the next check.
                    recentFailures.items.clear();
                    if (NetworkUtil.isNetworkAvailable(AppUtils.getAppContext())) {
                        checkGateway();
                    }
                }
            }
        }
    }

    /**
     * Start-of-attempt event: builds a PairMessage with 0 and posts it only for states 1 and 2.
     */
    @Override
    public void onOpen(int state) {
        Logger.info(" --> began -------> " + state);
        lastEvent = new PairMessage(state, 0);
        if (state == 1
                || state == 2) {
            LiveEventBus.get(PairMessage.class).post(lastEvent);
        }
    }

    /**
     * Success event: builds a PairMessage with 1; states 1 and 2 are posted, and state 3 marks the
     * endpoint connected and triggers follow-up work.
     */
    @Override
    public void onClose(int state) {
        Logger.info(" --> onSuccess -------> " + state);
        lastEvent = new PairMessage(state, 1);
        switch (state) {
            case 1:
            case 2:
                LiveEventBus.get(PairMessage.class).post(lastEvent);
                break;
            case 3:
                connected = true;
                break;
        }

        if (state == 3) {

            // A time sync requested while disconnected is scheduled 500 ms from now; the flag is
            // then cleared so it runs only once.
            if (loginCheckPending.get()) {
                scheduler.schedule(new PingTask(this), 500, TimeUnit.MILLISECONDS);
                loginCheckPending.compareAndSet(true, false);
            }

            // Pulls pending messages 500 ms after connecting, only if a user is logged in; errors
            // are logged rather than thrown.
            scheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (CounterState.Holder.INSTANCE.hasCount()) {
                            MessageDispatcher.getInstance().onNewMessage(null);
                            MessageDispatcher.getInstance();
                        }
                    } catch (Exception e) {
                        Logger.error("NettyEndpoint", e.getMessage(), e);
                    }
                }
            }, 500, TimeUnit.MILLISECONDS);
        }
    }


    /**
     * 已连接时同步服务器时间
     */
    public class ServerTimeSync implements Runnable {
        @Override
        public void run() {
            // Skipped entirely when not connected; unlike ReconnectCheck, nothing is deferred.
            if (connected) {
                requestServerTime(NettyEndpoint.this);
            }
        }
    }


    /**
     * 已连接时延迟同步服务器时间，否则等连接成功后再同步
     */
    public class ReconnectCheck implements Runnable {
        @Override
        public void run() {
            // If connected, time is synced in 500 ms; otherwise the pending flag makes the next
            // state 3 event in onClose do it.
            if (connected) {
                scheduler.schedule(new PingTask(NettyEndpoint.this), 500, TimeUnit.MILLISECONDS);
            } else {
                loginCheckPending.compareAndSet(false, true);
            }
        }
    }

    public class PlaceholderTask implements Runnable {
        @Override
        public void run() {
        }
    }

    /**
     * 登录状态监听
     */
    public class LoginListener implements Callback {
        @Override
        public void invoke(Object... obj) {
            // With no arguments, the login state follows CounterState.hasCount; otherwise the
            // first argument must be a Boolean, and a null there fails on unboxing.
            if (obj == null || obj.length == 0) {
                if (CounterState.Holder.INSTANCE.hasCount()) {
                    isLogin = true;
                } else {
                    isLogin = false;
                }
            } else {
                isLogin = (Boolean) obj[0];
            }

            Logger.info(StringHelper.startBuilder(" LoginListenerRunnable  isLogin: ").append(isLogin).toString());

        }
    }

    /**
     * The scheduler, failure window and pending flag are created here; connection, sendQueue,
     * config, failureCounter and monitorHandler are not set here.
     */
    public NettyEndpoint() {
        new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // Window of 6 failure timestamps used by the burst test in onMessage.
        recentFailures = new BoundedQueue<Long>(6);
        loginCheckPending = new AtomicBoolean(false);
    }

    /**
     * Builds a SystemCurrentTimeMillisReq and sends it through the singleton; the endpoint passed
     * in only receives the offset, via SystemTimeCallback.
     */
    public static void requestServerTime(NettyEndpoint either) {

        RequestFactory.Request req = RequestFactory.create(BaseRpc.SystemCurrentTimeMillisReq.newBuilder().build());
        getInstance().sendRequest(req, new SystemTimeCallback(either));
    }


    /**
     * Returns false without queuing when req.type is -1, and logs the request. Otherwise it wraps
     * the request in a PendingMessage with the request type as encoding, the callback, no
     * encryption and the current userId, and returns whether the send queue accepted it. sendQueue
     * must be set, and its sender must be a MessageSendQueue.
     */
    public <T extends Message> boolean sendRequest(RequestFactory.Request req, ProtoListener<T> callback) {
        if (req.type == -1) {
            String log = Logger.debug(req.msgId, StringHelper.startBuilder("不支持的消息类型！！！！！！\n req: ").append(req.message.toString()).toString());
            LogBuffer.LogBufferHolder.INSTANCE.append2("NettyEndpoint", log);
            return false;
        }


        PendingMessage<T> pending = new PendingMessage<>(req);

        pending.encoding = req.type;
        pending.handler = callback;
        pending.reqEncrypted = false;
        pending.uin = CounterState.Holder.INSTANCE.userId;

        String log = Logger.formatLog(pending.getLogTag(), StringHelper.startBuilder(" begin to push send queue: ").append(pending.describeRetry()).toString());
        LogBuffer.LogBufferHolder.INSTANCE.append2(pending.getLogTag(), log);
        boolean success = ((MessageSendQueue) sendQueue.sender).enqueue(false, pending);
        if (!success) {
            Logger.debug(req.msgId, StringHelper.startBuilder("[sendRequest] ready sending insert sendQueue failed !!! ")
                    .append(RpcParsers.getInstance().describeCmd(req.type)).append(" req=").append(pending).toString());
        }

        return success;
    }

    /**
     * Double-checked locking: the unlocked test avoids synchronizing once the instance exists, and
     * the locked re-test stops two threads from both constructing one.
     */
    public static NettyEndpoint getInstance() {
        if (instance == null) {
            synchronized (NettyEndpoint.class) {
                if (instance == null) {
                    instance = new NettyEndpoint();
                }
            }
        }
        return instance;
    }
}
