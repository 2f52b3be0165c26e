/*
 * Part of the stand-in server (see StandInServer): the IM/game socket. Frames as com/yy/imm's FrameEncoder writes them
 * (0x43 0xFF, length, cmd, NetworkMessage.NetworkRequest, a reserve byte; little endian) and FrameDecoder reads them
 * (0x53 0xFF ..., NetworkMessage.NetworkResponse). It answers the handshake (and keeps the socket as the user's),
 * heartbeats and the server time, and pushes NewMessageNotification with a mailbox's seqno to the user's sockets.
 */
package server;

import com.google.protobuf.ByteString;
import com.google.protobuf.Message;

import org.telegram.net.BaseRpc;
import org.telegram.net.NetworkMessage;

import java.nio.ByteOrder;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.util.concurrent.DefaultThreadFactory;

final class Socket {

    static final int HANDSHAKE = 268468227;
    static final int HEARTBEAT = 268468225;
    static final int SERVER_TIME = 268468233;
    static final int NEW_MESSAGE = 1610711040;

    final StandInServer server;
    final Map<Long, Set<Channel>> byUser = new ConcurrentHashMap<>();
    NioEventLoopGroup group;
    Channel channel;

    Socket(StandInServer server) {
        this.server = server;
    }

    /** Listens on the port, or on a free one when it is taken; returns the port. */
    int open(String host, int port) throws InterruptedException {
        group = new NioEventLoopGroup(2, new DefaultThreadFactory("stand-in-socket", true));
        try {
            channel = bind(host, port);
        } catch (Exception taken) {
            if (!(taken instanceof java.net.BindException)) {
                throw taken;
            }
            channel = bind(host, 0);
        }
        return ((java.net.InetSocketAddress) channel.localAddress()).getPort();
    }

    Channel bind(String host, int port) throws InterruptedException {
        return new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(ByteOrder.LITTLE_ENDIAN, 1 << 20, 2, 4, -6, 0, true));
                        ch.pipeline().addLast(new Peer());
                    }
                }).bind(host, port).sync().channel();
    }

    void close() {
        if (channel != null) {
            channel.close().awaitUninterruptibly(2, TimeUnit.SECONDS);
        }
        if (group != null) {
            group.shutdownGracefully(0, 1, TimeUnit.SECONDS).awaitUninterruptibly(3, TimeUnit.SECONDS);
        }
    }

    /** Tells each open socket of the user that its mailbox has grown to seqno. */
    void push(long userId, long seqno) {
        Set<Channel> channels = byUser.get(userId);
        if (channels != null) {
            for (Channel ch : channels) {
                send(ch, NEW_MESSAGE, 0, userId, BaseRpc.NewMessageNotificationResp.newBuilder().setSeqno(seqno).build());
            }
        }
    }

    static void send(Channel ch, int cmd, long messageSeq, long userId, Message body) {
        byte[] out = NetworkMessage.NetworkResponse.newBuilder().setMessageSeq(messageSeq).setUserId(userId)
                .setBody(ByteString.copyFrom(body.toByteArray())).build().toByteArray();
        ByteBuf frame = ch.alloc().buffer().order(ByteOrder.LITTLE_ENDIAN);
        frame.writeByte(0x53).writeByte(0xFF).writeInt(11 + out.length).writeInt(cmd).writeBytes(out).writeByte(0);
        ch.writeAndFlush(frame);
    }

    class Peer extends SimpleChannelInboundHandler<ByteBuf> {
        long userId;

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, ByteBuf frame) throws Exception {
            ByteBuf in = frame.order(ByteOrder.LITTLE_ENDIAN);
            in.skipBytes(2);
            int length = in.readInt();
            int cmd = in.readInt();
            byte[] body = new byte[length - 11];
            in.readBytes(body);
            NetworkMessage.NetworkRequest req = NetworkMessage.NetworkRequest.parseFrom(body);
            Message answer;
            if (cmd == HANDSHAKE) {
                BaseRpc.HandshakeReq handshake = BaseRpc.HandshakeReq.parser().parseFrom(req.getBody().toByteArray());
                channelInactive(ctx); // a new handshake on this socket: it leaves the user it spoke for
                userId = handshake.getUserId() != 0 ? handshake.getUserId() : req.getUserId();
                byUser.computeIfAbsent(userId, id -> ConcurrentHashMap.newKeySet()).add(ctx.channel());
                answer = BaseRpc.HandshakeResp.newBuilder().setErrorCode(0).build();
            } else if (cmd == HEARTBEAT) {
                answer = BaseRpc.HeartbeatResp.newBuilder().setInterval(30).build();
            } else if (cmd == SERVER_TIME) {
                answer = BaseRpc.SystemCurrentTimeMillisResp.newBuilder().setCurrentTimeMillis(System.currentTimeMillis()).build();
            } else {
                server.log("socket: no answer to command " + cmd);
                return;
            }
            send(ctx.channel(), cmd, req.getMessageSeq(), req.getUserId(), answer);
            if (cmd == HANDSHAKE && server.store.seqno(userId) > 0) {
                push(userId, server.store.seqno(userId));
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            Set<Channel> channels = byUser.get(userId);
            if (channels != null) {
                channels.remove(ctx.channel());
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            server.log("socket: " + cause);
            ctx.close();
        }
    }
}
