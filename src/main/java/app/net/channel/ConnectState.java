package app.net.channel;

import com.yy.imm.address.SmartAddress;

import app.net.status.ConnectionStateNotifier;
import app.net.status.StatusListener;

/**
 * The last layer of the socket chain: it passes the lower layers' events on to the endpoint with
 * their states (1 socket, 2 handshake), reports state 3 once the handshake is done, and keeps the
 * counts that the reconnect and timeout rules read.
 */
public class ConnectState extends ConnectionStateNotifier implements StatusListener {

    public volatile int continueFailedCounts;
    public volatile int reconnectByMsgSend;
    public volatile int handshakeFailedCounts;
    public volatile long lastConnectTime;
    public volatile long sendSuccessTimes;
    public volatile long sendFailedTimes;
    public SmartAddress curConnectedAddress;
    public volatile boolean serverExceptionStopFlag;
    public volatile long serverExceptionStartTime;
    public volatile int serverExceptionWaitDelay;

    public void reportServerExceptionOver() {
        serverExceptionStopFlag = false;
    }

    public void save() {
    }

    @Override
    public void onOpen(int what) {
        dispatch(what, 0, null);
    }

    @Override
    public void onClose(int what) {
        dispatch(what, 1, null);
        if (what == 2) {
            notifyStatus(1, null);
        }
    }

    @Override
    public void onMessage(int what, Object args) {
        dispatch(what, 2, args);
    }

    @Override
    public int getState() {
        return 3;
    }

    @Override
    public String toString() {
        return "failed: " + continueFailedCounts + " reconnectByMsgSend: " + reconnectByMsgSend
                + " lastConnectTime: " + lastConnectTime + " serverException: " + serverExceptionStopFlag;
    }
}
