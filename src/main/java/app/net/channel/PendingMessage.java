/*
 * Tracks one in-flight request: its sequence number, the timing and retry fields read by
 * MsgTimeoutChecker, the reply and the listener. It counts as finished once done is set or respMsg
 * holds a reply. Until then, onTimeout can deliver a single SEND_TIMEOUT_ERR Response to the
 * listener.
 */
package app.net.channel;

import app.endpoint.ErrorCode2;
import app.debug.log.LogBuffer;
import app.dispatch.Response;
import app.request.RequestFactory;
import app.net.rpc.RpcParsers;
import app.net.status.ProtoListener;
import app.text.StringHelper;
import app.util.Logger;

import com.google.protobuf.Message;

public class PendingMessage<T extends Message> {

    public long uin;
    public long messageSeq;
    public long lastSendTime;
    public long createTime;
    public boolean reqEncrypted;
    public int retryCount;
    public int encoding;

    public SecureMessage secureMessage;
    public ProtoListener<T> handler;
    public RequestFactory.Request msgInfo;
    public Message respMsg;
    
    public int acceptedBodyFormat;
    public int errorCode=-1;

    public volatile boolean done = false;

    /**
     * A stored respMsg marks the message finished even while done is false, so the timeout checker
     * drops it and onTimeout skips the handler.
     */
    public boolean isDone() {
        return done || respMsg != null;
    }

    /**
     * createTime is taken here and anchors the 45 s lifetime. A null req leaves messageSeq at 0
     * and msgInfo null.
     */
    public PendingMessage(RequestFactory.Request req) {
        long now = System.currentTimeMillis();
        acceptedBodyFormat = 0;
        msgInfo = req;
        createTime = now;

        if (req != null) {
            messageSeq = req.msgSeq;
            acceptedBodyFormat = req.retryCount;
        }
    }

    public String getLogTag() {
        RequestFactory.Request msgInfo = this.msgInfo;
        // Without a request, the tag is "msg" followed by the sequence, e.g. "msg42" for
        // messageSeq 42.
        return msgInfo != null ? msgInfo.msgId : StringHelper.startBuilder("msg").append(messageSeq).toString();
    }

    /**
     * 直接调用回调，相当于发送超时
     */
    public void onTimeout() {
        String d = Logger.logTag(getLogTag(), StringHelper.startBuilder(" process timeout !!!")
                .append(RpcParsers.getInstance().describeCmd(encoding)).append("req:").append(toString()).toString());
        LogBuffer.LogBufferHolder.INSTANCE.append2(getLogTag(), d);
        // done is set before the handler runs, so a second call only logs; errorCode keeps the
        // timeout code for later reads.
        if (!isDone()) {
            done = true;
            Response resp = new Response(ErrorCode2.SEND_TIMEOUT_ERR.code, null);
            errorCode = resp.errorCode;

            ProtoListener<T> handler = this.handler;
            if (handler != null) {
                handler.onMessage(resp);
            }
        } else {
            d = Logger.logTag(getLogTag(), " error !! already process timeout done !!!");
            LogBuffer.LogBufferHolder.INSTANCE.append2(getLogTag(), d);
        }
    }

    public String describeRetry() {
        return StringHelper.startBuilder("messageSeq: ").append(messageSeq)
                .append("\n").append("retryTimes: ").append(retryCount)
                .append(RpcParsers.getInstance().describeCmd(encoding)).toString();
    }

    @Override
    public String toString() {
        // Handles a null msgInfo, as getLogTag does.
        RequestFactory.Request msgInfo = this.msgInfo;
        return StringHelper.startBuilder("messageSeq: ").append(messageSeq)
                .append("\n").append("uin: ").append(uin)
                .append("\n").append("destId: ").append(msgInfo != null ? String.valueOf(msgInfo.destId) : "null")
                .append("\n").append("retryTimes: ").append(retryCount)
                .append(RpcParsers.getInstance().describeCmd(encoding))
                .append("\n").append("isReqEncrypt: ").append(reqEncrypted)
                .append("\n").append("acceptedBodyFormat: ").append(acceptedBodyFormat)
                .append("\n").append("respMsg: ").append(respMsg).toString();
    }
}
