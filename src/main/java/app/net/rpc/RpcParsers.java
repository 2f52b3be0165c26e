package app.net.rpc;

import android.util.SparseArray;

import com.google.protobuf.Parser;

import org.telegram.net.BaseRpc;

/**
 * The socket's command table: each command id with the parser of its message. Requests are
 * matched to their id by parser, answers are parsed by id.
 */
public class RpcParsers {

    public final SparseArray<Parser<?>> parsers = new SparseArray<>();
    public final SparseArray<Parser<?>> parserMap = parsers;

    public RpcParsers() {
        add(268468224, BaseRpc.HeartbeatReq.parser(), "HeartbeatReq");
        add(268468225, BaseRpc.HeartbeatResp.parser(), "HeartbeatResp");
        add(268468226, BaseRpc.HandshakeReq.parser(), "HandshakeReq");
        add(268468227, BaseRpc.HandshakeResp.parser(), "HandshakeResp");
        add(268468229, BaseRpc.SessionKilledNotificationResp.parser(), "SessionKilledNotificationResp");
        add(268468231, BaseRpc.SignOutNotificationResp.parser(), "SignOutNotificationResp");
        add(268468232, BaseRpc.SystemCurrentTimeMillisReq.parser(), "SystemCurrentTimeMillisReq");
        add(268468233, BaseRpc.SystemCurrentTimeMillisResp.parser(), "SystemCurrentTimeMillisResp");
        add(1610711040, BaseRpc.NewMessageNotificationResp.parser(), "NewMessageNotificationResp");
    }

    public final SparseArray<String> names = new SparseArray<>();

    public void add(int cmdId, Parser<?> parser, String name) {
        parsers.put(cmdId, parser);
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
