// Stand-in for the generated protobuf classes of the app's socket protocol (org.telegram.net): the
// session's own commands (handshake, heartbeat, server time) and the server's notices.
package org.telegram.net;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Parser;

public final class BaseRpc {

    static final Descriptors.FileDescriptor FILE = ProtoMessage.file("BaseRpc",
            "HandshakeReq user_id:int64 session_id:int64 device_id:int64",
            "HandshakeResp error_code:int32 error_message:string",
            "HeartbeatReq ping_id:int64 disconnect_delay:int32",
            "HeartbeatResp interval:int32 disconnect_wait_time:int32",
            "NewMessageNotificationResp seqno:int64",
            "SessionKilledNotificationResp",
            "SignOutNotificationResp",
            "SystemCurrentTimeMillisReq",
            "SystemCurrentTimeMillisResp current_time_millis:int64");

    public static final class HandshakeReq extends ProtoMessage {
        static final ProtoParser<HandshakeReq> PARSER = new ProtoParser<>(FILE.findMessageTypeByName("HandshakeReq"), HandshakeReq::new);
        HandshakeReq(DynamicMessage m) { super(m, PARSER); }
        public long getUserId() { return (Long) get("user_id"); }
        public long getSessionId() { return (Long) get("session_id"); }
        public long getDeviceId() { return (Long) get("device_id"); }
        public static Parser<HandshakeReq> parser() { return PARSER; }
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends ProtoMessage.Builder<HandshakeReq> {
            Builder() { super(PARSER); }
            public Builder setUserId(long v) { set("user_id", v); return this; }
            public Builder setSessionId(long v) { set("session_id", v); return this; }
            public Builder setDeviceId(long v) { set("device_id", v); return this; }
        }
    }

    public static final class HandshakeResp extends ProtoMessage {
        static final ProtoParser<HandshakeResp> PARSER = new ProtoParser<>(FILE.findMessageTypeByName("HandshakeResp"), HandshakeResp::new);
        HandshakeResp(DynamicMessage m) { super(m, PARSER); }
        public int getErrorCode() { return (Integer) get("error_code"); }
        public String getErrorMessage() { return (String) get("error_message"); }
        public static Parser<HandshakeResp> parser() { return PARSER; }
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends ProtoMessage.Builder<HandshakeResp> {
            Builder() { super(PARSER); }
            public Builder setErrorCode(int v) { set("error_code", v); return this; }
            public Builder setErrorMessage(String v) { set("error_message", v); return this; }
        }
    }

    public static final class HeartbeatReq extends ProtoMessage {
        static final ProtoParser<HeartbeatReq> PARSER = new ProtoParser<>(FILE.findMessageTypeByName("HeartbeatReq"), HeartbeatReq::new);
        HeartbeatReq(DynamicMessage m) { super(m, PARSER); }
        public long getPingId() { return (Long) get("ping_id"); }
        public int getDisconnectDelay() { return (Integer) get("disconnect_delay"); }
        public static Parser<HeartbeatReq> parser() { return PARSER; }
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends ProtoMessage.Builder<HeartbeatReq> {
            Builder() { super(PARSER); }
            public Builder setPingId(long v) { set("ping_id", v); return this; }
            public Builder setDisconnectDelay(int v) { set("disconnect_delay", v); return this; }
        }
    }

    public static final class HeartbeatResp extends ProtoMessage {
        static final ProtoParser<HeartbeatResp> PARSER = new ProtoParser<>(FILE.findMessageTypeByName("HeartbeatResp"), HeartbeatResp::new);
        HeartbeatResp(DynamicMessage m) { super(m, PARSER); }
        public int getInterval() { return (Integer) get("interval"); }
        public int getDisconnectWaitTime() { return (Integer) get("disconnect_wait_time"); }
        public static Parser<HeartbeatResp> parser() { return PARSER; }
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends ProtoMessage.Builder<HeartbeatResp> {
            Builder() { super(PARSER); }
            public Builder setInterval(int v) { set("interval", v); return this; }
            public Builder setDisconnectWaitTime(int v) { set("disconnect_wait_time", v); return this; }
        }
    }

    public static final class NewMessageNotificationResp extends ProtoMessage {
        static final ProtoParser<NewMessageNotificationResp> PARSER = new ProtoParser<>(FILE.findMessageTypeByName("NewMessageNotificationResp"), NewMessageNotificationResp::new);
        NewMessageNotificationResp(DynamicMessage m) { super(m, PARSER); }
        public long getSeqno() { return (Long) get("seqno"); }
        public static Parser<NewMessageNotificationResp> parser() { return PARSER; }
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends ProtoMessage.Builder<NewMessageNotificationResp> {
            Builder() { super(PARSER); }
            public Builder setSeqno(long v) { set("seqno", v); return this; }
        }
    }

    public static final class SessionKilledNotificationResp extends ProtoMessage {
        static final ProtoParser<SessionKilledNotificationResp> PARSER = new ProtoParser<>(FILE.findMessageTypeByName("SessionKilledNotificationResp"), SessionKilledNotificationResp::new);
        SessionKilledNotificationResp(DynamicMessage m) { super(m, PARSER); }
        public static Parser<SessionKilledNotificationResp> parser() { return PARSER; }
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends ProtoMessage.Builder<SessionKilledNotificationResp> {
            Builder() { super(PARSER); }
        }
    }

    public static final class SignOutNotificationResp extends ProtoMessage {
        static final ProtoParser<SignOutNotificationResp> PARSER = new ProtoParser<>(FILE.findMessageTypeByName("SignOutNotificationResp"), SignOutNotificationResp::new);
        SignOutNotificationResp(DynamicMessage m) { super(m, PARSER); }
        public static Parser<SignOutNotificationResp> parser() { return PARSER; }
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends ProtoMessage.Builder<SignOutNotificationResp> {
            Builder() { super(PARSER); }
        }
    }

    public static final class SystemCurrentTimeMillisReq extends ProtoMessage {
        static final ProtoParser<SystemCurrentTimeMillisReq> PARSER = new ProtoParser<>(FILE.findMessageTypeByName("SystemCurrentTimeMillisReq"), SystemCurrentTimeMillisReq::new);
        SystemCurrentTimeMillisReq(DynamicMessage m) { super(m, PARSER); }
        public static Parser<SystemCurrentTimeMillisReq> parser() { return PARSER; }
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends ProtoMessage.Builder<SystemCurrentTimeMillisReq> {
            Builder() { super(PARSER); }
        }
    }

    public static final class SystemCurrentTimeMillisResp extends ProtoMessage {
        static final ProtoParser<SystemCurrentTimeMillisResp> PARSER = new ProtoParser<>(FILE.findMessageTypeByName("SystemCurrentTimeMillisResp"), SystemCurrentTimeMillisResp::new);
        SystemCurrentTimeMillisResp(DynamicMessage m) { super(m, PARSER); }
        public long getCurrentTimeMillis() { return (Long) get("current_time_millis"); }
        public static Parser<SystemCurrentTimeMillisResp> parser() { return PARSER; }
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends ProtoMessage.Builder<SystemCurrentTimeMillisResp> {
            Builder() { super(PARSER); }
            public Builder setCurrentTimeMillis(long v) { set("current_time_millis", v); return this; }
        }
    }

}
