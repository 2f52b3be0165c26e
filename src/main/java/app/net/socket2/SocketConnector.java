package app.net.socket2;

import com.yy.imm.handler.ChannelHandlerManager;
import com.yy.imm.handler.FrameDecoder;
import com.yy.imm.handler.FrameEncoder;
import com.yy.imm.handler.ReconnectHandler;

import app.endpoint.NettyEndpoint;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.timeout.IdleStateHandler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.elrara.AddressEntry;

/**
 * The Netty client of the IM socket: one channel at a time, framed by FrameEncoder/FrameDecoder,
 * with the app's handlers after them and an idle timer for the heartbeat.
 */
public class SocketConnector {

    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public NioEventLoopGroup group;
    public Bootstrap bootstrap;
    public volatile Channel channel;
    public volatile boolean connecting;

    public void afterPropertiesSet(final ChannelHandlerManager handlerManager) {
        if (group == null) {
            group = new NioEventLoopGroup(1);
        }
        final ReconnectHandler reconnectHandler = new ReconnectHandler();
        bootstrap = new Bootstrap().group(group).channel(NioSocketChannel.class)
                .option(ChannelOption.TCP_NODELAY, true)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 10000)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ChannelPipeline pipeline = ch.pipeline();
                        pipeline.addLast(new IdleStateHandler(0, 0, heartbeatSeconds(), TimeUnit.SECONDS));
                        pipeline.addLast(new FrameDecoder());
                        pipeline.addLast(new FrameEncoder());
                        pipeline.addLast(reconnectHandler);
                        for (ChannelHandler handler : handlerManager.getAllHandler()) {
                            pipeline.addLast(handler);
                        }
                    }
                });
    }

    static int heartbeatSeconds() {
        NettyEndpoint endpoint = NettyEndpoint.getInstance();
        return endpoint.sendQueue != null && endpoint.sendQueue.intervalSeconds > 0 ? endpoint.sendQueue.intervalSeconds : 30;
    }

    /** Returns null while a channel is up or an attempt is running. */
    public synchronized ChannelFuture connect(AddressEntry address) throws InterruptedException {
        if (isConnected() || connecting) {
            return null;
        }
        connecting = true;
        ChannelFuture future = bootstrap.connect(address.getHost(), address.getPort());
        future.addListener(f -> {
            if (f.isSuccess()) {
                channel = future.channel();
            }
            connecting = false;
        });
        return future;
    }

    public boolean isConnected() {
        Channel ch = channel;
        return ch != null && ch.isActive();
    }

    public void closeChannel() {
        Channel ch = channel;
        channel = null;
        if (ch != null) {
            ch.close();
        }
    }

    public void submitTask(Runnable task) {
        executor.execute(task);
    }

    public void scheduleTask(Runnable task, long delay, TimeUnit unit) {
        executor.schedule(task, delay, unit);
    }

    public static class InstanceHolder {
        public static final SocketConnector INSTANCE = new SocketConnector();
    }
}
