/*
 * Decides what happens after the connection drops. exceptionCaught sets a flag, channelActive
 * clears it, and channelInactive picks one of four paths. With no count in CounterState there is
 * no reconnect; after an exception the reconnect is scheduled with a fixed 3; when the client did
 * not close the channel itself the delay grows with each disconnect; when it did, nothing is
 * scheduled.
 */
package com.yy.imm.handler;

import app.util.Logger;
import app.net.socket.SocketDispatcher;
import app.net.socket.SocketEvent;
import app.net.channel.SocketLayer;
import app.endpoint.CounterState;
import app.push.net.ViewUtils;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;

import java.net.InetSocketAddress;

@ChannelHandler.Sharable
public class ReconnectHandler  extends ChannelDuplexHandler {

    public static final String TAG = ReconnectHandler.class.getSimpleName();
    /**
     * The class is Sharable, so one flag serves every channel this instance is added to;
     * exceptionCaught sets it and channelInactive reads it.
     */
    public boolean isShutdownByException = false;


    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        isShutdownByException = false;
        Logger.log(" channelActive: " + "-----------------------------"+ " 连接成功！");
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        InetSocketAddress  target = (InetSocketAddress)  ctx.channel().remoteAddress();
        Logger.log(" channelInactive: "+target.getAddress().getHostName()+":"+target.getPort() + " 连接断开！");
            if (!CounterState.Holder.INSTANCE.hasCount()) {
                Logger.log(" 已退出登陆，不需要重连  -------> ");
                SocketLayer.InstanceHolder.INSTANCE.closeChannel();
            } else if (isShutdownByException) {
                // 异常
                Logger.log(" 由于异常导致网络连接断开，需要重连  -------> reconnect!!!!!");
                SocketLayer.InstanceHolder.INSTANCE.closeChannel();
                ViewUtils.scheduleReconnect(SocketDispatcher.InstanceHolder.INSTANCE, 3, false, SocketEvent.Socket, "连接异常，重连");
                // Cleared so that a later plain disconnect takes the back-off path instead.
                isShutdownByException = false;
            } else {
                if (!SocketLayer.InstanceHolder.INSTANCE.forceClosed) {
                    //非客服端自己关闭
                    SocketLayer.InstanceHolder.INSTANCE.connectPending = true;
                    // retryState counts server-side disconnects and is raised before the delay is
                    // worked out, so the first disconnect gives 1.
                    int shutdownByServerCounts = ++ SocketLayer.InstanceHolder.INSTANCE.retryState;
                    SocketLayer.InstanceHolder.INSTANCE.closeChannel();
                    // 重连间隔为断开次数的平方，最多 180
                    int connectInterval = (int) Math.pow(shutdownByServerCounts, 2);
                    if (connectInterval > 180) {
                        connectInterval = 180;
                    }
                    Logger.log(" 由于服务器网络连接断开，需要重连  -------> reconnect!!!!! shutdownByServerCounts: " + shutdownByServerCounts + " connect interval: " + connectInterval);
                    ViewUtils.scheduleReconnect(SocketDispatcher.InstanceHolder.INSTANCE, connectInterval, false, SocketEvent.ServerStop, "连接异常，服务器主动断开重连");
                } else {
                    Logger.log(" 由于客服端主动网络连接断开，不需要重连  -------> ");
                }
            }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // The exception is logged and not passed to later handlers; the reconnect decision waits
        // for channelInactive.
        Logger.error(TAG, " exceptionCaught: " + "-------------------> 连接异常 ", cause);
        isShutdownByException = true;
    }
}
