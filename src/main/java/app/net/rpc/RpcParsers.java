package app.net.rpc;

import android.util.SparseArray;

import com.google.protobuf.Parser;

import org.telegram.net.BaseRpc;

/**
 * The socket's command table. A request and its answer share one command id: parsers holds the
 * request parsers (a request's id is found by its parser), parserMap the answer parsers, which
 * also hold the server's own notices.
 */
public class RpcParsers {

    public final SparseArray<Parser<?>> parsers = new SparseArray<>();
    public final SparseArray<Parser<?>> parserMap = new SparseArray<>();
    public final SparseArray<String> names = new SparseArray<>();

    public RpcParsers() {
        add(268468225, BaseRpc.HeartbeatReq.parser(), BaseRpc.HeartbeatResp.parser(), "Heartbeat");
        add(268468227, BaseRpc.HandshakeReq.parser(), BaseRpc.HandshakeResp.parser(), "Handshake");
        add(268468233, BaseRpc.SystemCurrentTimeMillisReq.parser(), BaseRpc.SystemCurrentTimeMillisResp.parser(), "SystemCurrentTimeMillis");
        add(268468229, null, BaseRpc.SessionKilledNotificationResp.parser(), "SessionKilledNotification");
        add(268468231, null, BaseRpc.SignOutNotificationResp.parser(), "SignOutNotification");
        add(1610711040, null, BaseRpc.NewMessageNotificationResp.parser(), "NewMessageNotification");
    }

    public void add(int cmdId, Parser<?> request, Parser<?> answer, String name) {
        if (request != null) {
            parsers.put(cmdId, request);
        }
        parserMap.put(cmdId, answer);
        names.put(cmdId, name);
    }

    public String describeCmd(int cmdId) {
        return " cmd: " + cmdId + "(" + names.get(cmdId, "unknown") + ") ";
    }

    public static RpcParsers getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static class InstanceHolder {
        public static final RpcParsers INSTANCE = new RpcParsers();
    }
}
