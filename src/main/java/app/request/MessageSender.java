/*
 * Sends a PendingMessage over the socket. It builds a NetworkRequest from the message and the
 * current session identity, then wraps the serialized request in a SecureMessage, which is
 * encrypted when the message asks for it. The PendingMessage is then written to the connector
 * channel. The optional callback learns the write result, and a failed write, or a missing channel
 * while the socket is down, schedules a reconnect through ViewUtils.
 */
package app.request;

import com.google.protobuf.ByteString;

import app.crypto.AddressCrypto;
import app.endpoint.CounterState;
import app.net.channel.HeartbeatSession;
import app.net.channel.PendingMessage;
import app.net.channel.SecureMessage;
import app.net.channel.SocketLayer;
import app.net.socket.SocketDispatcher;
import app.net.socket.SocketEvent;
import app.push.net.ViewUtils;
import app.net.socket2.SocketConnector;
import app.text.StringHelper;
import app.util.AppUtils;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelOutboundInvoker;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import org.telegram.net.NetworkMessage;

public class MessageSender {


    /**
     * Cached app version code; 0 means it has not been read yet, so it is fetched on the first
     * send.
     */
    public static int protocolVersion = 0;

    public static void send(PendingMessage message, SendCallback sendCallback) throws InterruptedException {

        long messageSeq = message.messageSeq;
        long destId = message.msgInfo.destId;

        NetworkMessage.NetworkRequest.Builder netReqBuilder = NetworkMessage.NetworkRequest.newBuilder();

        netReqBuilder.setMessageSeq(messageSeq);
        netReqBuilder.setDeviceId(CounterState.Holder.INSTANCE.deviceId);
        netReqBuilder.setSessionId(CounterState.Holder.INSTANCE.sessionId);
        netReqBuilder.setUserId(CounterState.Holder.INSTANCE.userId);


        if (protocolVersion==0) {
            protocolVersion = AppUtils.getVersionCode();
        }
        netReqBuilder.setProtocolVersion(protocolVersion);

        netReqBuilder.setDestId(destId);

        // This body holds only the inner message bytes; the whole request is serialized again
        // below as the SecureMessage body.
        netReqBuilder.setBody(ByteString.copyFrom(message.
                msgInfo.message.toByteArray()));

        netReqBuilder.setAcceptedBodyFormat(message.acceptedBodyFormat);

        NetworkMessage.NetworkRequest request = netReqBuilder.build();

        //   封装时按 reqEncrypted 决定是否加密
        int encoding = message.encoding;
        boolean reqEncrypted = message.reqEncrypted;
        SecureMessage secureMessage = new SecureMessage();
        // encoding becomes the command id whether or not the body is encrypted.
        secureMessage.cmdId = encoding;
        byte[] body = request.toByteArray();
        // Encryption reads the HeartbeatSession's current key and token at send time.
        secureMessage.body = reqEncrypted ?
                AddressCrypto.encrypt(body, HeartbeatSession.getInstance().sessionKey,
                        HeartbeatSession.InstanceHolder.INSTANCE.sessionToken) : body;
        // The SecureMessage is attached to the PendingMessage, and the PendingMessage itself is
        // what gets written to the channel.
        message.secureMessage = secureMessage;

        SocketConnector pool = SocketConnector.InstanceHolder.INSTANCE;
        ChannelOutboundInvoker channelInvoker = pool.channel;

        // Stays null when the connector has no channel; in that case no write happens and the
        // callback is never called.
        ChannelFuture future = null;

        if (channelInvoker != null) {
            future = channelInvoker.writeAndFlush(message);
        }


        if (sendCallback != null && future != null) {
            future.addListener(new GenericFutureListener<Future<? super Void>>() {
                @Override
                public void operationComplete(Future<? super Void> future) throws Exception {
                    if (future != null) {
                        if (future.isSuccess()) {
                            sendCallback.onSuccess();
                        } else {
                            Throwable cause = future.cause();
                            if (cause != null) {
                                // A failed write with a cause schedules a reconnect before
                                // onFailure runs; a failure with a null cause skips the reconnect
                                // but still calls onFailure with null.
                                ViewUtils.scheduleReconnect(SocketDispatcher.InstanceHolder.INSTANCE, 1, true, SocketEvent.SendMsg,
                                                StringHelper.startBuilder("消息发送失败，io异常:")
                                                        .append(cause.toString()).toString());
                            }
                            sendCallback.onFailure(cause);
                        }
                    }
                }
            });
        }


        if (future==null) {

            // Activity is checked on SocketLayer's client channel, not the connector's, and a
            // reconnect is scheduled only if that channel is down and no connect is already
            // pending.
            SocketLayer socket = SocketLayer.InstanceHolder.INSTANCE;
            Channel channel = socket.nettyClient.channel;

            boolean active = channel != null && channel.isActive();

            if (!active && !socket.connectPending) {

                ViewUtils.scheduleReconnect(SocketDispatcher.InstanceHolder.INSTANCE, 3, false, SocketEvent.SendMsg,
                                "消息发送失败，sendMessage null");
            }

        }

    }

    public interface SendCallback {
        void onSuccess();

        void onFailure(Throwable throwable);
    }


}
