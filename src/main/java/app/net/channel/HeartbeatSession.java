package app.net.channel;

import com.google.protobuf.Message;
import com.yy.imm.address.SmartAddress;

import app.endpoint.CounterState;
import app.net.status.ConnectionStateNotifier;
import app.request.MessageSender;
import app.request.RequestFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.elrara.AddressEntry;

import org.telegram.net.BaseRpc;

/**
 * The handshake and heartbeat of the socket session. Its listeners hear onOpen when a handshake
 * starts, onClose when it succeeded and onMessage when it failed.
 * connectStatus: 0 idle, 1 handshaking, 4 done, 5 refused, 6 overdue.
 */
public class HeartbeatSession extends ConnectionStateNotifier {

    public volatile int connectStatus;
    public volatile long handshakeStartTime;
    public volatile boolean pingInProgress;
    public volatile long gateTime;
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public String sessionKey;
    public String sessionToken;

    public void reset() {
        connectStatus = 0;
        pingInProgress = false;
    }

    public void startHandshake() throws InterruptedException {
        CounterState counter = CounterState.Holder.INSTANCE;
        BaseRpc.HandshakeReq req = BaseRpc.HandshakeReq.newBuilder()
                .setUserId(counter.userId).setSessionId(counter.sessionId).setDeviceId(counter.deviceId).build();
        connectStatus = 1;
        handshakeStartTime = System.currentTimeMillis();
        notifyStatus(0, null);
        MessageSender.send(pending(req), null);
    }

    public PendingMessage sendPing() throws InterruptedException {
        PendingMessage ping = pending(BaseRpc.HeartbeatReq.newBuilder().build());
        pingInProgress = true;
        MessageSender.send(ping, null);
        return ping;
    }

    static PendingMessage pending(Message message) {
        RequestFactory.Request req = RequestFactory.create(message);
        PendingMessage pending = new PendingMessage<>(req);
        pending.encoding = req.type;
        return pending;
    }

    /** what: 1 the handshake succeeded, 2 it was refused (extra: the answer). */
    public void onHandshakeResult(int what, Object extra) {
        notifyStatus(what, extra);
    }

    /** Gateway entries are "host:port". */
    public static List<AddressEntry> parseAddresses(List<String> entries) {
        List<AddressEntry> list = new ArrayList<>();
        for (String entry : entries) {
            int colon = entry.lastIndexOf(':');
            if (colon > 0) {
                list.add(new SmartAddress(entry.substring(0, colon).trim(), Integer.parseInt(entry.substring(colon + 1).trim())));
            }
        }
        return list;
    }

    @Override
    public int getState() {
        return connectStatus;
    }

    public static HeartbeatSession getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static class InstanceHolder {
        public static final HeartbeatSession INSTANCE = new HeartbeatSession();
    }
}
