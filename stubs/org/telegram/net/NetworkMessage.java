// Stand-in for the generated protobuf classes of the app's socket protocol (org.telegram.net): the
// envelope of every request and answer on the socket.
package org.telegram.net;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.InvalidProtocolBufferException;

public final class NetworkMessage {

    static final Descriptors.FileDescriptor FILE = ProtoMessage.file("NetworkMessage",
            "NetworkRequest message_seq:int64 device_id:int64 session_id:int64 user_id:int64 protocol_version:int32 dest_id:int64 body:bytes accepted_body_format:int32",
            "NetworkResponse message_seq:int64 user_id:int64 body_format:int32 body:bytes");

    public static final class NetworkRequest extends ProtoMessage {
        static final ProtoParser<NetworkRequest> PARSER = new ProtoParser<>(FILE.findMessageTypeByName("NetworkRequest"), NetworkRequest::new);
        NetworkRequest(DynamicMessage m) { super(m, PARSER); }
        public long getMessageSeq() { return (Long) get("message_seq"); }
        public long getDeviceId() { return (Long) get("device_id"); }
        public long getSessionId() { return (Long) get("session_id"); }
        public long getUserId() { return (Long) get("user_id"); }
        public int getProtocolVersion() { return (Integer) get("protocol_version"); }
        public long getDestId() { return (Long) get("dest_id"); }
        public ByteString getBody() { return (ByteString) get("body"); }
        public int getAcceptedBodyFormat() { return (Integer) get("accepted_body_format"); }
        public static NetworkRequest parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends ProtoMessage.Builder<NetworkRequest> {
            Builder() { super(PARSER); }
            public Builder setMessageSeq(long v) { set("message_seq", v); return this; }
            public Builder setDeviceId(long v) { set("device_id", v); return this; }
            public Builder setSessionId(long v) { set("session_id", v); return this; }
            public Builder setUserId(long v) { set("user_id", v); return this; }
            public Builder setProtocolVersion(int v) { set("protocol_version", v); return this; }
            public Builder setDestId(long v) { set("dest_id", v); return this; }
            public Builder setBody(ByteString v) { set("body", v); return this; }
            public Builder setAcceptedBodyFormat(int v) { set("accepted_body_format", v); return this; }
        }
    }

    public static final class NetworkResponse extends ProtoMessage {
        static final ProtoParser<NetworkResponse> PARSER = new ProtoParser<>(FILE.findMessageTypeByName("NetworkResponse"), NetworkResponse::new);
        NetworkResponse(DynamicMessage m) { super(m, PARSER); }
        public long getMessageSeq() { return (Long) get("message_seq"); }
        public long getUserId() { return (Long) get("user_id"); }
        public int getBodyFormat() { return (Integer) get("body_format"); }
        public ByteString getBody() { return (ByteString) get("body"); }
        public static NetworkResponse parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends ProtoMessage.Builder<NetworkResponse> {
            Builder() { super(PARSER); }
            public Builder setMessageSeq(long v) { set("message_seq", v); return this; }
            public Builder setUserId(long v) { set("user_id", v); return this; }
            public Builder setBodyFormat(int v) { set("body_format", v); return this; }
            public Builder setBody(ByteString v) { set("body", v); return this; }
        }
    }
}
