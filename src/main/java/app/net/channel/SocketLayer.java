/*
 * Keeps one socket connection to a server going. It starts connect attempts through a shared
 * connector, reacts to each result, and schedules retries whose delay grows with failures and
 * shifts with screen and network state. init wires in the shared dispatcher, connector and address
 * manager, registers broadcast receivers, and registers the start, reconnect and stop runnables;
 * every other path reads the fields it sets, so it must run first. A reconnect goes through
 * ReconnectServerRunnable, which submits a CallbackTask carrying this object and the event; invoke
 * reads that event from its first argument and makes the attempt. The volatile flags are shared
 * between dispatcher tasks and connector callbacks.
 */
package app.net.channel;

import android.content.Context;
import android.content.IntentFilter;

import com.yy.imm.address.SmartAddress;
import com.yy.imm.handler.ChannelHandlerManager;

import app.base.common.network.NetworkUtil;
import app.util.Logger;
import net.elrara.AddressEntry;
import net.elrara.AddressManager;
import app.endpoint.CounterState;
import app.network.ConnectivityListener;
import app.network.NetworkChangeReceiver;
import app.network.ScreenReceiver;
import app.network.TimeChangeReceiver;
import app.net.socket.Callback;
import app.net.socket.CallbackTask;
import app.net.socket.Dispatcher;
import app.net.socket.EventType;
import app.net.socket.KeyedCallback;
import app.net.socket.SocketDispatcher;
import app.net.socket.SocketEvent;
import app.net.socket2.SocketConnector;
import app.net.status.ConnectionState;
import app.net.status.ConnectionStateNotifier;
import app.net.status.StatusListener;
import app.net.status.StatusProvider;
import app.push.net.ViewUtils;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.util.concurrent.Future;

import java.util.concurrent.TimeUnit;

public class SocketLayer extends ConnectionStateNotifier
        implements StatusProvider, StatusListener, ConnectivityListener.Callback, Callback {


    public Context context;
    public SocketConnector nettyClient;
    public AddressManager serverStats;
    /**
     * Holds the failure counters and timestamps used by getReconnectDelay; it is saved after every
     * connect result.
     */
    public ConnectState connectionInfo;
    public String networkType;
    public long lastEventTime;
    /**
     * Seconds used as the minimum delay for non-boot reconnects. onEvent sets it to 3 when the
     * screen turns on or the network connects, 30 when the screen turns off, and 60 when the
     * network drops.
     */
    public int defaultRetryDelay = 3; //默认重连延时秒数
    public ConnectivityListener networkMonitor;
    /**
     * Set by DisconnectServerRunnable and cleared by ConnectServerRunnable; while it is true,
     * every ReconnectServerRunnable run returns without reconnecting.
     */
    public volatile boolean disconnectRequested = false;
    public volatile boolean forceClosed = false;
    public volatile boolean connectPending = false;
    public volatile int retryState = 0;
    public ReconnectServerRunnable reconnectTask;
    /**
     * Address of the latest attempt; the connect listener reads this field again when the attempt
     * finishes.
     */
    public AddressEntry serverAddress;
    public SocketDispatcher taskDispatcher;


    @Override
    public void onMessage(int i, Object obj) {
        // Every message is reported as status 2, the same code that closeChannel and the interrupt
        // path in invoke use.
        notifyStatus(2, obj);
    }


    @Deprecated
    @Override
    public void invoke(Object... pArgs) {
        try {
            // Makes duplicate reconnect tasks harmless: nothing starts while a channel is up or an
            // attempt is in flight.
            if (nettyClient.isConnected() || nettyClient.connecting) return;
            // The first argument must be a SocketEvent; a missing or wrong argument throws, and
            // only InterruptedException is caught below.
            SocketEvent event = (SocketEvent) pArgs[0];
            if (event == SocketEvent.SendMsg) {
                // Counts attempts triggered by sending a message; once this exceeds 3,
                // getReconnectDelay always returns 180.
                connectionInfo.reconnectByMsgSend++;
            }
            /**
             * notify  outer module begin connecting server
             */
            notifyStatus(0, null);
            serverAddress = serverStats.getCurrentServerAddress();
            Logger.info("SocketLayerImpl", "taskId: " + event + " doConnect to server: { "
                    + serverAddress.toString() + " } ...  NetType:" + NetworkUtil.getNetworkType(context));

            ChannelFuture future = nettyClient.connect(serverAddress);

            // A null future means no attempt started, so the flags stay unchanged and no timeout
            // check is scheduled.
            if (future == null) {
                Logger.debug("SocketLayerImpl", "doConnect to server: { " + serverAddress.toString() + " } ... return null !!!");
                return;
            }

            forceClosed = false;
            connectPending = false;

            // This start time feeds the latency reported on success, the 15-second timeout test
            // and the 6-second boot floor.
            connectionInfo.lastConnectTime = System.currentTimeMillis();

            future.addListener(new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture future) throws Exception {
                    ChannelFuture cf = future;
                    if (cf.isSuccess()) {
                        Logger.info("SocketLayerImpl", new StringBuilder("connected to server: { ")
                                .append(serverAddress.toString()).append(" } ...ok  localIP: ")
                                .append(NetworkUtil.getLocalIp(context)).append(" ").append(NetworkUtil.getLocalIpv6(context)).toString());

                        // Resetting the streak takes the next delays back below the squared
                        // backoff.
                        connectionInfo.continueFailedCounts = 0;
                        connectionInfo.curConnectedAddress = (SmartAddress) serverAddress;
                        serverStats.onConnectionResult(true, System.currentTimeMillis() - connectionInfo.lastConnectTime);

                        // Cancels queued reconnects, including the timeout check scheduled at the
                        // end of this method.
                        taskDispatcher.cancelTasks(reconnectTask.getKey());

                        dispatch(getState(), 1, null);
                        connectionInfo.save();
                    } else {
                        Logger.debug("SocketLayerImpl", new StringBuilder("connected to server { ")
                                .append(serverAddress.toString()).append(" }...fail.")
                                .append(" NetType:").append(NetworkUtil.getNetworkType(context))
                                .append(" localIP: ").append(NetworkUtil.getLocalIp(context))
                                .append(" ").append(NetworkUtil.getLocalIpv6(context)).toString());

                        serverStats.onConnectionResult(false, 0);
                        try {
                            // get on a failed Netty future normally throws, so the catch branch
                            // usually sends the exception as the payload.
                            dispatch(getState(), 2, cf.get());
                        } catch (Exception e) {
                            dispatch(getState(), 2, e);
                            Logger.error("SocketLayerImpl", e.getMessage(), e);
                        }

                        // Failures are counted only while the network is available, so being
                        // offline does not inflate the backoff.
                        if (NetworkUtil.isNetworkAvailable(context)) {
                            connectionInfo.continueFailedCounts++;
                        }
                        // Cancelling first leaves exactly one pending retry; it is hard, so the
                        // channel is closed before the next attempt.
                        taskDispatcher.cancelTasks(reconnectTask.getKey());
                        ViewUtils.scheduleReconnect(taskDispatcher, getReconnectDelay(false),
                                true, SocketEvent.Socket, "连接失败，重连");

                        connectionInfo.save();
                    }
                }
            });

            // After 15 seconds the reconnect task re-checks this attempt; if the channel is still
            // not up, it turns hard and closes the channel.
            ViewUtils.scheduleReconnect(taskDispatcher, 15, false, SocketEvent.SocketTimeout, "连接超时检测");
        } catch (InterruptedException e) {
            e.printStackTrace();
            notifyStatus(2, e.toString());
            Logger.error("SocketLayerImpl", e.getMessage(), e);
        }

    }

    @Override
    public void onOpen(int i) {
        notifyStatus(0, null);
    }

    @Override
    public void onEvent(ConnectivityListener.Event event, Object obj) {
        switch (event) {
            // Time changes are received but ignored here.
            case TimeChange:
                break;
            case Screen:
                // The retry delay is 3 seconds with the screen on and 30 seconds with it off.
                boolean val = (boolean) obj;
                if (val) {
                    defaultRetryDelay = 3;
                } else {
                    defaultRetryDelay = 30;
                }
                break;
            case Network:
                if (obj == ConnectionState.DISCONNECTED) {
                    defaultRetryDelay = 60;
                    Logger.debug("SocketLayerImpl", " ... network disConnect !!!");
                } else if (obj == ConnectionState.CONNECTED) {
                    networkType = NetworkUtil.getNetworkType(context);
                    defaultRetryDelay = 3;
                    Logger.debug("SocketLayerImpl", new StringBuilder(" ... network Connected !!! network type: ")
                            .append(networkType).toString());
                    // After one second, a 1-second soft reconnect is scheduled only if no channel
                    // is up or connecting and CounterState reports a count.
                    taskDispatcher.scheduler.schedule(new Runnable() {
                        @Override
                        public void run() {
                            if (!isConnected() && !nettyClient.connecting) {
                                if (CounterState.Holder.INSTANCE.hasCount()) {
                                    ViewUtils.scheduleReconnect(taskDispatcher, 1, false, SocketEvent.Socket,
                                            "网络刚连上，重连");
                                }
                            } else {
                                Logger.verbose(" 正在连接 or 已连接，不需要重连。");
                            }

                        }
                    }, 1, TimeUnit.SECONDS);
                }
                break;
        }
    }


    @Override
    public void onClose(int i) {
        notifyStatus(1, null);
    }

    /**
     * Returns seconds to wait. The result starts from the remaining server-exception wait.
     * Non-boot calls raise it to defaultRetryDelay. More than 3 straight failures raise it to the
     * square of the failure count, capped at 180. Example: screen off (30) with 4 failures gives
     * max(30, 16) = 30; 14 failures gives 196, capped to 180.
     */
    public int getReconnectDelay(boolean pIsBootClick) {
        int m = 0;
        if (connectionInfo.serverExceptionStopFlag) {
            long curTime = System.currentTimeMillis();
            // Elapsed whole seconds since the server exception began. With a 60-second wait and 45
            // elapsed, m becomes 15; once the elapsed time reaches the wait, m becomes 0.
            long delta = (curTime - connectionInfo.serverExceptionStartTime) / 1000; //秒数
            m = delta >= connectionInfo.serverExceptionWaitDelay ? 0 : (int) (connectionInfo.serverExceptionWaitDelay - delta);
        }
        if (!pIsBootClick) {
            m = Math.max(m, defaultRetryDelay);
        }
        int failedCount = connectionInfo.continueFailedCounts;
        if (failedCount > 3) {
            m = Math.max(m, (int) Math.pow(failedCount, 2));
            // The 180 cap applies only in this branch; with 3 or fewer failures, a long
            // server-exception wait passes through uncapped.
            if (m > 180) m = 180;
        }

        // This overrides everything above, lowering a larger value or raising a smaller one to
        // exactly 180.
        if (connectionInfo.reconnectByMsgSend > 3) {
            m = 180;
        }

        if (pIsBootClick) {
            // Boot calls skip the defaultRetryDelay floor but wait at least 6 seconds if the last
            // attempt began under 6 seconds ago.
            int delta = (int) ((System.currentTimeMillis() - connectionInfo.lastConnectTime) / 1000);
            if (delta < 6 && m < 6) m = 6;
        }
        Logger.warn(new StringBuilder(" 等待 ").append(m).append("s 后才开始连接服务器 : ").append(connectionInfo).toString());
        return m;
    }


    public void init(Context context,
                     ChannelHandlerManager handlerManager, ConnectState state) {
        this.context = context.getApplicationContext();
        this.taskDispatcher = SocketDispatcher.InstanceHolder.INSTANCE;
        this.connectionInfo = state;
        this.serverStats = AddressManager.getInstance(context);

        nettyClient = SocketConnector.InstanceHolder.INSTANCE;
        // The connector gets the handler manager before any connect is attempted.
        nettyClient.afterPropertiesSet(handlerManager);

        networkMonitor = ConnectivityListener.Holder.INSTANCE;
        networkMonitor.context = context.getApplicationContext();
        IntentFilter netFilter = new IntentFilter();
        netFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        netFilter.addAction("android.net.wifi.STATE_CHANGE");
        netFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        NetworkChangeReceiver networkReceiver = new NetworkChangeReceiver();
        networkReceiver.listener = networkMonitor;
        networkMonitor.context.registerReceiver(networkReceiver, netFilter);
        ScreenReceiver screenReceiver = new ScreenReceiver();
        screenReceiver.listener = networkMonitor;
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction("android.intent.action.SCREEN_ON");
        screenFilter.addAction("android.intent.action.SCREEN_OFF");
        networkMonitor.context.registerReceiver(screenReceiver, screenFilter);
        TimeChangeReceiver timeReceiver = new TimeChangeReceiver();
        IntentFilter timeFilter = new IntentFilter();
        timeFilter.addAction("android.intent.action.TIME_SET");
        timeFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
        timeFilter.addAction("android.intent.action.DATE_CHANGED");
        networkMonitor.context.registerReceiver(timeReceiver, timeFilter);
        // Subscribing here is what routes screen, network and time events to onEvent.
        networkMonitor.callbacks.add(this);

        // Created before the other runnables are registered; invoke and DisconnectServerRunnable
        // cancel tasks by its key, so they need init to have run.
        reconnectTask = new ReconnectServerRunnable();
        //注册相关service任务执行的任务执行器
        taskDispatcher.registerRunnable(EventType.SocketStartConnectServer, new ConnectServerRunnable());
        // Stored by event code in the keyed map, unlike the other two, because it takes arguments
        // and has a key that can be cancelled.
        taskDispatcher.keyedCallbacks.put(EventType.SocketReconnectServer.code, reconnectTask);
        taskDispatcher.registerRunnable(EventType.SocketStopConnectServer, new DisconnectServerRunnable());

    }

    public boolean isConnected() {
        return nettyClient.isConnected();
    }

    public void closeChannel() {
        // Listeners get status 2 before the channel closes.
        notifyStatus(2, "error reconnect !!!!!");
        nettyClient.closeChannel();
    }

    @Override
    public int getState() {
        return 1;
    }

    /**
     * The holder class delays creating the singleton until INSTANCE is first read.
     */
    public static class InstanceHolder {
        public static final SocketLayer INSTANCE = new SocketLayer();
    }


    /**
     * With arguments, it expects at least three, in order: a boolean hard flag, a SocketEvent and
     * a String label. With none, it does a soft Socket reconnect.
     */
    public class ReconnectServerRunnable implements KeyedCallback {

        @Override
        public void invoke(Object... pArgs) {
            boolean isHardConnect = false;
            long spendTimeGapFromLastConnect;
            SocketEvent event = SocketEvent.Socket;
            String taskInfo = "";
            if (pArgs != null && pArgs.length > 0) {
                isHardConnect = (boolean) pArgs[0];
                event = (SocketEvent) pArgs[1];
                taskInfo = (String) pArgs[2];
            }

            if (disconnectRequested) {
                Logger.warn(new StringBuilder(" ReconnectServerRunnable ..... taskId: ")
                        .append(event.code).append(" taskInfo: ")
                        .append(taskInfo).append(" 不进行重连操作，因为当前正处于业务层需要断开连接状态").toString());
                return;
            }

            // Example: an attempt starts at t=0 and its check runs at 15 s; the gap is 15000 ms,
            // so it turns hard. If a newer attempt started at 10 s, the gap is 5 s and it stays
            // soft.
            if (event == SocketEvent.SocketTimeout && !isConnected()) {
                spendTimeGapFromLastConnect = System.currentTimeMillis() - connectionInfo.lastConnectTime;
                if (spendTimeGapFromLastConnect >= TimeUnit.SECONDS.toMillis(15)) {
                    isHardConnect = true;
                }
            }

            connectionInfo.reportServerExceptionOver();

            // these events report the current address as failed
            int ordinal = event.ordinal();
            // Which events count as a failure against the current address depends on the
            // declaration order of SocketEvent's constants; reordering them changes this.
            if (ordinal == 2 || ordinal == 3 || ordinal == 4 || ordinal == 8) {
                serverStats.onConnectionResult(false, 0);
            }

            Logger.warn(new StringBuilder(" ReconnectServerRunnable ..... taskId: ").append(event.code).append(" taskInfo: ").append(taskInfo).append(" hard: ").append(isHardConnect).append(" 执行").toString());
            // Closing first is what lets invoke proceed, since invoke returns early while
            // isConnected is true.
            if (isHardConnect) {
                closeChannel();
            }

            // The attempt itself runs on the connector's task executor, through invoke.
            nettyClient.submitTask(CallbackTask.create(SocketLayer.this, event));
        }

        @Override
        public String getKey() {
            return "ReconnectServerRunnable";
        }
    }

    public class ConnectServerRunnable implements Runnable {
        @Override
        public void run() {
            // Re-enables reconnects, then schedules the first attempt with the boot delay.
            disconnectRequested = false;
            nettyClient.scheduleTask(CallbackTask.create(SocketLayer.this, SocketEvent.Socket), getReconnectDelay(true), TimeUnit.SECONDS);
        }
    }

    public class DisconnectServerRunnable implements Runnable {
        @Override
        public void run() {
            Logger.warn(" DisconnectServerRunnable ..... 断开连接");
            // Setting the flag before closing makes any reconnect that the close triggers return
            // early; queued ones are then cancelled.
            disconnectRequested = true;
            forceClosed = true;
            closeChannel();
            taskDispatcher.cancelTasks(reconnectTask.getKey());
        }
    }

}
