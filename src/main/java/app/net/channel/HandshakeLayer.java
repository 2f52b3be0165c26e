/*
 * Drives the secure handshake over the socket connection and turns handshake results into status
 * notifications. The constructor registers HandshakeTimeoutTask and ReHandshakeTask on the shared
 * SocketDispatcher and listens to the HeartbeatSession singleton. A lower-layer onClose clears the
 * failure counter in the shared ConnectState and posts SocketStartHandshake, which starts a
 * handshake and schedules a re-handshake check. ReHandshakeTask retries up to three times, then
 * schedules a reconnect, while handshakeDone decides whether a session failure is reported upward.
 */
package app.net.channel;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import app.base.common.network.NetworkUtil;
import app.debug.log.LogBuffer;
import app.net.env.NetworkEnv;
import app.net.socket.Dispatcher;
import app.net.socket.EventType;
import app.net.socket.KeyedCallback;
import app.net.socket.KeyedRunnable;
import app.net.socket.SocketDispatcher;
import app.net.socket.SocketEvent;
import app.net.status.ConnectionStateNotifier;
import app.net.status.StatusListener;
import app.push.net.ViewUtils;
import app.runtime.RuntimeFlags;
import app.util.AppUtils;
import app.util.Logger;

public class HandshakeLayer extends ConnectionStateNotifier implements StatusListener {
    public HeartbeatSession handshakeManager;

    /**
     * Set true on session success and cleared on session failure or on this layer's onMessage;
     * read only in the failure callback, so status 2 goes out once per lost handshake rather than
     * for every failed attempt before the first success.
     */
    public volatile boolean handshakeDone = false;

    public Dispatcher socketBus;

    public ConnectState stats;

    public HandshakeLayer(ConnectState stats) {
        SocketDispatcher eventDispatcher = SocketDispatcher.InstanceHolder.INSTANCE;
        this.socketBus = eventDispatcher;
        this.stats = stats;
        // Posting EventType.SocketStartHandshake, as onClose and ReHandshakeTask do, runs this
        // task.
        eventDispatcher.keyedRunnables.put(EventType.SocketStartHandshake.code, new HandshakeTimeoutTask());
        ((SocketDispatcher) socketBus).keyedCallbacks.put(EventType.SocketReHandshake.code, new ReHandshakeTask());

        handshakeManager = HeartbeatSession.getInstance();
        handshakeManager.addListener(new StatusListener() {
            @Override
            public void onOpen(int code) {
                notifyStatus(0, null);
            }

            @Override
            public void onClose(int code) {
                // The session's onClose is handled as handshake success: a ping is sent first,
                // then handshakeDone is set and status 1 is notified.
                String d = Logger.logTag("SecureLayer", " ---> startHandshake success !!!");
                LogBuffer.LogBufferHolder.INSTANCE.append2("SecureLayer", d);
                try {
                    HeartbeatSession.getInstance().sendPing();
                } catch (InterruptedException e) {
                    // An interrupted ping is only printed, so the flag and status 1 still follow.
                    e.printStackTrace();
                }
                handshakeDone = true;
                notifyStatus(1, null);
            }

            @Override
            public void onMessage(int status, Object extra) {
                String d = Logger.logTag("SecureLayer", " ---> startHandshake fail !!!");
                LogBuffer.LogBufferHolder.INSTANCE.append2("SecureLayer", d);
                // The flag is cleared afterward either way, and the follow-up check passes 1 as
                // its second argument instead of the getNetworkType value used by
                // HandshakeTimeoutTask.
                if (handshakeDone) {
                    notifyStatus(2, extra);
                }
                handshakeDone = false;
                ViewUtils.scheduleReHandshake(socketBus,
                        1, false, "握手失败，重新握手");
            }
        });
    }

    /**
     * Yields 12 when the active network's subtype appears in NetworkUtil.networkSubtypes. It
     * yields 6 otherwise, including when the ConnectivityManager or NetworkInfo is null or the
     * lookup throws.
     */
    public static int getNetworkType(HandshakeLayer thiz) {

        ConnectivityManager connMgr = NetworkUtil.getConnectivityManager(AppUtils.getAppContext());
        boolean isAvailable = false;

        if (null != connMgr) {
            try {
                NetworkInfo info = connMgr.getActiveNetworkInfo();

                if (null != info) {
                    int subType = info.getSubtype();
                    Logger.debug("NetworkUtil", "subType:" + subType + ": name:" + info.getSubtypeName());
                    for (int candidate : NetworkUtil.networkSubtypes) {
                        if (candidate == subType) {
                            isAvailable = true;
                            break;
                        }
                    }
                } else {
                    Logger.logTag("NetworkUtil", "networkInfo is null!");
                }
            } catch (Exception e) {

                Logger.logTag("NetworkUtil", e.toString());
            }
        } else {
            Log.e("NetworkUtil", "connManager is null!");
        }

        int result = isAvailable ? 12 : 6;

        return result;
    }

    @Override
    public void onOpen(int code) {
        dispatch(code, 0, null);
    }

    @Override
    public void onClose(int code) {
        // The failure count is reset before the start event is posted, so each close gives
        // ReHandshakeTask a fresh budget of three retries.
        dispatch(code, 1, null);

        // start the handshake
        stats.handshakeFailedCounts = 0;
        ((SocketDispatcher) socketBus).post(EventType.SocketStartHandshake);
    }

    @Override
    public void onMessage(int code, Object info) {
        String d = Logger.logTag("SecureLayer", " ---> clean Handshake auth Args");
        LogBuffer.LogBufferHolder.INSTANCE.append2("SecureLayer", d);
        // Clears the session and handshakeDone before dispatching, so a later session failure will
        // not emit another status 2 for the same loss.
        handshakeManager.reset();
        handshakeDone = false;
        dispatch(code, 2, info);
    }

    @Override
    public int getState() {
        return 2;
    }



    /**
     * Its key is what ReHandshakeTask cancels before switching gateway.
     */
    public class HandshakeTimeoutTask implements KeyedRunnable {

        @Override
        public String getKey() {
            return "Handshake_task";
        }

        @Override
        public void run() {
            try {
                // With no connectivity, nothing is started and no check is scheduled.
                if (!NetworkEnv.getInstance().monitor.isAvailable()) {
                    return;
                }
                // The session is reset first because ReHandshakeTask judges the attempt by its
                // connectStatus and handshakeStartTime.
                handshakeManager.reset();
                String d = Logger.logTag("SecureLayer", " ---> start startHandshake");
                LogBuffer.LogBufferHolder.INSTANCE.append2("SecureLayer", d);
                handshakeManager.startHandshake();
                // If startHandshake throws InterruptedException, no check is scheduled.
                ViewUtils.scheduleReHandshake(socketBus,
                        HandshakeLayer.getNetworkType(HandshakeLayer.this), false, "握手超时检测");
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public class ReHandshakeTask implements KeyedCallback {
        @Override
        public String getKey() {
            return "ReHandshake_task";
        }

        @Override
        public void invoke(Object... args) {
            boolean immediately = false;
            String taskId = "";
            boolean needReset;

            // When args is non-empty, args[0] must be a Boolean and args[1] a String; null or
            // empty args leave immediately false and taskId empty.
            if (args != null && args.length > 0) {
                immediately = (Boolean) args[0];
                taskId = (String) args[1];
            }
            Logger.log(" ReHandshake ..... taskId: " + taskId + " hard: " + immediately + " 执行");
            if(!immediately){
                HeartbeatSession heartbeatSession = handshakeManager;

                // Status 0, 5 or 6 always retries. A negative status, status 4, or a start at most
                // 6000 ms ago returns. Any other status is marked 6 and retried; for example,
                // status 2 started 7000 ms ago becomes 6, while one started 3000 ms ago returns.
                if(heartbeatSession.connectStatus == 0 || heartbeatSession.connectStatus == 5) {
                    needReset = true;
                } else if (heartbeatSession.connectStatus == 6) {
                    needReset = true;
                } else if (heartbeatSession.connectStatus < 1 || heartbeatSession.connectStatus == 4
                        || System.currentTimeMillis() - heartbeatSession.handshakeStartTime <= 1000 * 6) {
                    needReset = false;
                } else {
                    // handshake has run longer than 6s: mark it for a new one
                    heartbeatSession.connectStatus = 6;
                    needReset = true;
                }

                if(!needReset) {
                    Logger.log(" ReHandshake ..... 不需要重新握手，因为有握手操作还在进行 或 已经OK..");
                    return;
                }
            }

            if (immediately) {
                handshakeManager.reset();
            }

            boolean succeeded = handshakeManager.connectStatus == 4;
            if (!succeeded) {
                // Counts 0, 1 and 2 each increment and repost the start event, so the fourth
                // failing check, seeing 3, takes the gateway branch.
                if (stats.handshakeFailedCounts < 3) {
                    stats.handshakeFailedCounts++;
                    String d = Logger.logTag("SecureLayer", " ---> ReHandshake startHandshake");
                    LogBuffer.LogBufferHolder.INSTANCE.append2("SecureLayer", d);
                    ((SocketDispatcher) socketBus).post(EventType.SocketStartHandshake);
                } else {
                    // With the flag set, the count stays at 3 or more and later checks only log.
                    if (!RuntimeFlags.gatewaySwitchDisabled) {
                        String d = Logger.logTag("SecureLayer", " ---> 握手失败超过 " + stats.handshakeFailedCounts + " 次，切换网关重连");
                        LogBuffer.LogBufferHolder.INSTANCE.append2("SecureLayer", d);
                        ((SocketDispatcher) socketBus).cancelTasks("Handshake_task");
                        ((SocketDispatcher) socketBus).cancelTasks("ReHandshake_task");
                        // Both keyed tasks are cancelled first, so no queued handshake work runs
                        // alongside the reconnect.
                        ViewUtils.scheduleReconnect(socketBus,
                                1, true, SocketEvent.Handshake, "握手失败，重连");
                    } else {
                        Logger.logTag("SecureLayer", " ---> 握手失败超过 " + stats.handshakeFailedCounts + " 次，但是是服务器问题，不重连");
                    }
                }
            } else {
                Logger.logTag("SecureLayer", " ---> 握手已成功，没有超时，不用重新握手");
            }
        }
    }
}
