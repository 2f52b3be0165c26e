/*
 * Handles decoded PendingMessage objects and idle events for the long-lived socket channel. On an
 * all-idle event it sends a ping and arms a ten-second timer that asks for a reconnect if no pong
 * has arrived. channelRead0 branches on the message's command id: the heartbeat response clears
 * the ping flag, cancels that timer, adopts the server's ping interval and may force a delayed
 * reconnect. Notifications go to MessageDispatcher, and the handshake result updates
 * HeartbeatSession. Any other message that carries a handler is processed on the dispatcher's
 * worker. The two paths share HeartbeatSession.pingInProgress and the future field.
 */
package com.yy.imm.handler;

import com.google.protobuf.Message;

import app.util.Logger;
import app.endpoint.CounterState;
import app.endpoint.NettyEndpoint;
import app.net.socket.SafeRunnable;
import app.net.socket.SocketDispatcher;
import app.net.socket.SocketEvent;
import app.debug.log.LogBuffer;
import app.net.channel.HeartbeatSession;
import app.net.channel.NetworkSession;
import app.net.channel.PendingMessage;
import app.net.channel.SocketLayer;
import app.net.rpc.RpcParsers;
import app.dispatch.MessageDispatcher;
import app.dispatch.Response;
import app.text.StringHelper;
import app.push.net.ViewUtils;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.telegram.net.BaseRpc;

/**
 * Sharable lets one instance sit in several pipelines, so the single future field below is shared
 * by every channel using it.
 */
@io.netty.channel.ChannelHandler.Sharable
public class SysMsgHandler extends SimpleChannelInboundHandler<PendingMessage> {

	public static final String TAG = "SysMsgHandler";

	/**
	 * Timer for the most recent ping. It stays null until the first ping is sent and is cancelled
	 * in channelRead0 when the heartbeat response arrives.
	 */
	public ScheduledFuture future;

	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
		// Any exception reaching this handler closes the channel after its stack trace is printed.
		cause.printStackTrace();
		ctx.close();
	}

	@Override
	public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
		if (evt instanceof IdleStateEvent) {
			IdleStateEvent e = (IdleStateEvent) evt;
			// Only the all-idle state starts heartbeat work; reader-only or writer-only idle
			// events skip it.
			if (e.state() == IdleState.ALL_IDLE) {
				try {
					// When hasCount() is false, idle periods send no ping and trigger no
					// reconnect.
					if (CounterState.Holder.INSTANCE.hasCount()) {
						// 上次的 ping 已收到 pong：发送新的 ping，10 秒内未收到 pong 则重连
						if (!HeartbeatSession.getInstance().pingInProgress) {
							final PendingMessage msg = HeartbeatSession.InstanceHolder.INSTANCE.sendPing();
							// The check runs ten seconds after the ping. Both conditions are read
							// again when it fires, because a pong or a count change may have come
							// in meanwhile.
							future = SocketDispatcher.InstanceHolder.INSTANCE.scheduler
									.schedule(new SafeRunnable(new Runnable() {
										@Override
										public void run() {
											// 仍在等待 pong，说明心跳包没回
											if (HeartbeatSession.getInstance().pingInProgress
													&& CounterState.Holder.INSTANCE.hasCount()) {
												String errorMsg = Logger.format(TAG,
														"reconnect service !!! because ping-pong response timeout 1 msgSeq:"
																+ msg.messageSeq);
												LogBuffer.LogBufferHolder.INSTANCE.append2(TAG, errorMsg);
												ViewUtils.scheduleReconnect(SocketDispatcher.InstanceHolder.INSTANCE, 2,
														true, SocketEvent.Ping, "ping包不回，重连");
											}
										}
									}), 10L, TimeUnit.SECONDS);
						} else {
							// 上一次 ping 还没收到 pong
							String errorMsg = Logger.format(TAG,
									"reconnect service !!! because ping-pong response timeout 2");
							// An idle event came while the previous ping is still unanswered, so
							// the reconnect is requested now instead of waiting for that ping's
							// timer.
							LogBuffer.LogBufferHolder.INSTANCE.append2(TAG, errorMsg);
							ViewUtils.scheduleReconnect(SocketDispatcher.InstanceHolder.INSTANCE, 2, true,
									SocketEvent.Ping, "ping包不回，重连");
						}
					}
				} catch (InterruptedException ex) {
					ex.printStackTrace();
				}
			}
			// Fires a read-complete event down the pipeline after every idle event, whatever its
			// state.
			ctx.fireChannelReadComplete();
		}
	}

	@Override
	public void channelRead0(final ChannelHandlerContext ctx, final PendingMessage netMessage) throws Exception {
		// The encoding field carries the command id that picks the branch below.
		int cmdId = netMessage.encoding;
		Message respMsg = netMessage.respMsg;
		// Messages without a decoded response are neither logged nor dispatched.
		if (respMsg == null) {
			ctx.fireChannelReadComplete();
			return;
		}

		String tag = "[SysMsgHandler Received] 收到回包";
		String reqCmd = RpcParsers.getInstance().describeCmd(cmdId);
		tag = StringHelper.startBuilder(tag).append(": req:").append(reqCmd).toString();
		String logMsg = Logger.formatWithPrefix(netMessage.getLogTag(), tag);
		// 只记录带序列号的消息
		if (netMessage.messageSeq != 0L)
			LogBuffer.LogBufferHolder.INSTANCE.routeToSink(netMessage.getLogTag(), logMsg);

		// This id is treated as the heartbeat response; the cast below relies on that pairing.
		if (cmdId == 268468225) { // 心跳回包
			// pong
			HeartbeatSession.getInstance().pingInProgress = false;
			// cancel(false) does not interrupt a check that is already running. A timer that
			// already fired is done, so it is skipped.
			if (future != null) {
				if (future.isDone() == false) {
					future.cancel(false);
				}
			}

			BaseRpc.HeartbeatResp heartbeatResp = (BaseRpc.HeartbeatResp) respMsg;
			// 修改ping间隔
			int intervalSeconds = heartbeatResp.getInterval();
			// The send queue's interval is overwritten only when the server sends a different
			// value, e.g. 30 held and 60 received sets it to 60.
			if (intervalSeconds != NettyEndpoint.getInstance().sendQueue.intervalSeconds) {
				NettyEndpoint.getInstance().sendQueue.intervalSeconds = intervalSeconds;
			}

			// 服务器异常，断开长连接后延迟重连
			int waitDisconnectSeconds = heartbeatResp.getDisconnectWaitTime();
			// A wait time of zero or less means the server asks for nothing and the connection
			// stays up.
			if (waitDisconnectSeconds > 0) {
				SocketLayer socketLayer = SocketLayer.InstanceHolder.INSTANCE;
				// 启动重连倒计时，记录延迟时间和当时的时间戳
				socketLayer.connectionInfo.serverExceptionStopFlag = true;
				socketLayer.connectionInfo.serverExceptionStartTime = System.currentTimeMillis();
				socketLayer.connectionInfo.serverExceptionWaitDelay = waitDisconnectSeconds;
				// The flag, the start time in milliseconds and the wait in seconds are persisted
				// through save() before the channel is closed.
				socketLayer.connectionInfo.save();
				// 断开长连接
				socketLayer.forceClosed = true;
				socketLayer.closeChannel();
				// 重新安排重连任务
				socketLayer.taskDispatcher.cancelTasks("ReconnectServerRunnable");
				ViewUtils.scheduleReconnect(socketLayer.taskDispatcher, waitDisconnectSeconds, true,
						SocketEvent.ServerExcept, "ping包返回服务器异常，重连");
			}

		} else if (cmdId == 1610711040) { // 新消息通知
			// New-message notifications go to onNewMessage, while the two notification ids below
			// use dispatchNotification.
			final BaseRpc.NewMessageNotificationResp newMessageNotificationResp = (BaseRpc.NewMessageNotificationResp) respMsg;
			MessageDispatcher.getInstance().onNewMessage(newMessageNotificationResp);

		} else if (cmdId == 268468231) {
			// 强制退出登录通知
			BaseRpc.SignOutNotificationResp signOutNotificationResp = (BaseRpc.SignOutNotificationResp) respMsg;
			MessageDispatcher.getInstance().dispatchNotification(signOutNotificationResp);

		} else if (cmdId == 268468229) {
			// This id is forwarded without a cast, so MessageDispatcher gets the raw Message.
			MessageDispatcher.getInstance().dispatchNotification(respMsg);

		} else if (cmdId == 268468227) { // 握手回包
			HeartbeatSession session = HeartbeatSession.getInstance();
			BaseRpc.HandshakeResp handshakeResp = (BaseRpc.HandshakeResp) respMsg;
			// An error code of 0 sets connectStatus 4 and reports result 1 with no response. Any
			// other code sets 5 and passes the response on.
			if (handshakeResp.getErrorCode() == 0) {
				Logger.info("c", "[handshakeCallback] check ok resp=" + handshakeResp);
				session.connectStatus = 4;
				session.onHandshakeResult(1, null);
			} else {
				Logger.info("c", "[handshakeCallback] check fail resp=" + handshakeResp);
				session.connectStatus = 5;
				session.onHandshakeResult(2, handshakeResp);
			}
		} else if (netMessage.handler != null) {
			// 默认业务处理
			MessageDispatcher.getInstance().process(new Runnable() {
				@Override
				public void run() {
					try {
						String tag = " AppMsgHandler MsgProcessTask 开始处理消息";
						String logMsg = Logger.formatWithPrefix(netMessage.getLogTag(), tag);
						LogBuffer.LogBufferHolder.INSTANCE.routeToSink(netMessage.getLogTag(), logMsg);
						// The response is wrapped with code 0 before it is handed to the handler.
						Response response = new Response<>(0, netMessage.respMsg);
						netMessage.handler.onMessage(response);
					} catch (Exception ex) {
						String tag = " AppMsgHandler MsgProcessTask 处理消息失败!!! ";
						String logMsg = Logger.formatException(netMessage.getLogTag(), tag, ex);
						LogBuffer.LogBufferHolder.INSTANCE.routeToSink(netMessage.getLogTag(), logMsg);
					}
				}
			});
		}
		// Every handled message ends by firing read-complete to the next handlers.
		ctx.fireChannelReadComplete();
	}

}
