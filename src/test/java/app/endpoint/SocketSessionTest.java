package app.endpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.yy.imm.address.SmartAddress;
import com.yy.imm.handler.ChannelHandlerManager;
import com.yy.imm.handler.MsgHandler;
import com.yy.imm.handler.SysMsgHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.telegram.net.BaseRpc;
import org.telegram.net.NetworkMessage;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.dispatch.Response;
import app.net.channel.HandshakeLayer;
import app.net.channel.NetworkSession;
import app.net.channel.SocketLayer;
import app.net.socket.EventType;
import app.net.socket.SocketDispatcher;
import app.request.RequestFactory;
import app.ui.base.RouterApplication;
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
import net.elrara.AbstractAddressStrategy;
import net.elrara.AddressEntry;
import net.elrara.AddressManager;
import net.elrara.SpeedTestTask;
import net.elrara.SpeedTestThread;

/**
 * The socket session against a Netty peer on loopback that speaks the frame format: connect,
 * handshake, a request and its answer, a lost connection and an unanswered request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SocketSessionTest {

    static boolean wired;
    NioEventLoopGroup group;
    Channel server;
    final Set<Channel> clients = ConcurrentHashMap.newKeySet();
    final AtomicInteger handshakes = new AtomicInteger();
    volatile boolean answerTime = true;
    String standIn;

    /** The stack as MApplication builds it: transport, handshake, session state, endpoint. */
    static void wire(Context context) {
        NettyEndpoint endpoint = NettyEndpoint.getInstance();
        endpoint.monitorHandler = SocketDispatcher.InstanceHolder.INSTANCE;
        endpoint.sendQueue = new NetworkSession(context);
        endpoint.sendQueue.init();
        ChannelHandlerManager manager = ChannelHandlerManager.newInstance();
        manager.addLast(new MsgHandler()).addLast(new SysMsgHandler());
        SocketLayer socketLayer = SocketLayer.InstanceHolder.INSTANCE;
        endpoint.connection = socketLayer;
        socketLayer.init(context, manager, endpoint.sendQueue);
        endpoint.config = new HandshakeLayer(endpoint.sendQueue);
        endpoint.failureCounter = endpoint.sendQueue;
        socketLayer.addListener(endpoint.config);
        endpoint.config.addListener(endpoint.failureCounter);
        endpoint.failureCounter.addListener(endpoint);
    }

    @Before
    public void startPeerAndConnect() throws Exception {
        RouterApplication.appContext = RuntimeEnvironment.getApplication();
        CounterState.Holder.INSTANCE.userId = 42;
        CounterState.Holder.INSTANCE.sessionId = 7;
        group = new NioEventLoopGroup(1);
        server = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        clients.add(ch);
                        ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(ByteOrder.LITTLE_ENDIAN, 1 << 20, 2, 4, -6, 0, true));
                        ch.pipeline().addLast(new Peer());
                    }
                }).bind("127.0.0.1", 0).sync().channel();
        standIn = System.getProperty("im.address");
        System.setProperty("im.address", "127.0.0.1:" + ((java.net.InetSocketAddress) server.localAddress()).getPort());
        if (!wired) {
            wire(RuntimeEnvironment.getApplication());
            wired = true;
        }
        // A connection an earlier screen made (to the stand-in server) ends first, so this one goes to the peer.
        SocketDispatcher.InstanceHolder.INSTANCE.post(EventType.SocketStopConnectServer);
        await(() -> !NettyEndpoint.getInstance().connected, 5);
        SocketDispatcher.InstanceHolder.INSTANCE.post(EventType.SocketStartConnectServer);
        await(() -> NettyEndpoint.getInstance().connected, 10);
    }

    @After
    public void stopPeer() throws Exception {
        SocketDispatcher.InstanceHolder.INSTANCE.post(EventType.SocketStopConnectServer);
        await(() -> !NettyEndpoint.getInstance().connected, 5);
        server.close().sync();
        group.shutdownGracefully(0, 1, TimeUnit.SECONDS).sync();
        // Later classes connect to the stand-in server again, as the app does when its main screen opens.
        System.setProperty("im.address", standIn);
        SocketDispatcher.InstanceHolder.INSTANCE.post(EventType.SocketStartConnectServer);
    }

    static void await(BooleanSupplier condition, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            assertTrue("condition not met in " + seconds + " s", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    Response<Message> askServerTime(int seconds) throws InterruptedException {
        AtomicReference<Response<Message>> answer = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        RequestFactory.Request req = RequestFactory.create(BaseRpc.SystemCurrentTimeMillisReq.newBuilder().build());
        assertTrue(NettyEndpoint.getInstance().sendRequest(req, response -> {
            answer.set(response);
            done.countDown();
        }));
        assertTrue("no answer", done.await(seconds, TimeUnit.SECONDS));
        return answer.get();
    }

    @Test
    public void connectsShakesHandsAndGetsAnAnswer() throws Exception {
        assertTrue(handshakes.get() >= 1);
        Response<Message> response = askServerTime(5);
        assertEquals(0, response.errorCode);
        assertEquals(123456789L, ((BaseRpc.SystemCurrentTimeMillisResp) response.resp).getCurrentTimeMillis());
    }

    @Test
    public void aLostConnectionIsMadeAgainWithANewHandshake() throws Exception {
        int before = handshakes.get();
        for (Channel client : clients) {
            client.close().sync();
        }
        await(() -> !NettyEndpoint.getInstance().connected, 5);
        await(() -> NettyEndpoint.getInstance().connected, 10);
        assertTrue(handshakes.get() > before);
        assertEquals(0, askServerTime(5).errorCode);
    }

    @Test
    public void anUnansweredRequestIsRetriedThenTimesOut() throws Exception {
        answerTime = false;
        Response<Message> response = askServerTime(30); // two sends 6 s apart, each checked late on a busy machine
        assertEquals(ErrorCode2.SEND_TIMEOUT_ERR.code, response.errorCode);
    }

    @Test
    public void aSpeedTestResultWaitsWhileTheAddressListIsBeingUpdated() throws Exception {
        AbstractAddressStrategy strategy = (AbstractAddressStrategy) AddressManager.getInstance(RuntimeEnvironment.getApplication()).strategy;
        List<AddressEntry> before = new ArrayList<>(strategy.addresses);
        List<AddressEntry> tested = new ArrayList<>(before);
        tested.add(new SmartAddress("127.0.0.1", 14000));
        Thread speedTest = new Thread(() -> strategy.onTestResult(tested, 0));
        // The address manager holds the strategy while it replaces and rebuilds its lists.
        synchronized (strategy) {
            speedTest.start();
            speedTest.join(1000);
            assertEquals(before, new ArrayList<>(strategy.addresses));
        }
        speedTest.join(5000);
        assertEquals(tested, new ArrayList<>(strategy.addresses));
        strategy.onTestResult(before, 0);
    }

    @Test
    public void anAddressThatNeverAnswersFailsItsSpeedTestInTime() throws Exception {
        // A listener with a full backlog leaves a further connect unanswered, as a host that drops it does.
        List<Socket> queued = new ArrayList<>();
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            try {
                while (true) {
                    queued.add(new Socket());
                    queued.get(queued.size() - 1).connect(silent.getLocalSocketAddress(), 500);
                }
            } catch (SocketTimeoutException full) {
            }
            SmartAddress dropped = new SmartAddress("127.0.0.1", silent.getLocalPort());
            SmartAddress peer = new SmartAddress("127.0.0.1", ((InetSocketAddress) server.localAddress()).getPort());
            List<AddressEntry> tested = new ArrayList<>(Arrays.asList(dropped, peer));
            Thread speedTest = new Thread(new SpeedTestTask(SpeedTestThread.getInstance(), tested, 2));
            speedTest.start();
            speedTest.join(30000);
            assertFalse("the speed test still waits on the silent address", speedTest.isAlive());
            assertEquals(Integer.MAX_VALUE, dropped.getLatency());
            assertEquals(Arrays.asList(peer, dropped), tested);
        } finally {
            for (Socket socket : queued) {
                socket.close();
            }
        }
    }

    /** The server side: answers handshakes, heartbeats and server-time requests under their own command ids. */
    class Peer extends SimpleChannelInboundHandler<ByteBuf> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, ByteBuf frame) throws Exception {
            ByteBuf in = frame.order(ByteOrder.LITTLE_ENDIAN);
            assertEquals(0x43, in.readUnsignedByte());
            assertEquals(0xFF, in.readUnsignedByte());
            int length = in.readInt();
            int cmd = in.readInt();
            byte[] body = new byte[length - 11];
            in.readBytes(body);
            NetworkMessage.NetworkRequest req = NetworkMessage.NetworkRequest.parseFrom(body);
            Message answer;
            if (cmd == 268468227) {
                handshakes.incrementAndGet();
                answer = BaseRpc.HandshakeResp.newBuilder().setErrorCode(0).build();
            } else if (cmd == 268468225) {
                answer = BaseRpc.HeartbeatResp.newBuilder().setInterval(30).build();
            } else if (cmd == 268468233 && answerTime) {
                answer = BaseRpc.SystemCurrentTimeMillisResp.newBuilder().setCurrentTimeMillis(123456789L).build();
            } else {
                return;
            }
            byte[] out = NetworkMessage.NetworkResponse.newBuilder().setMessageSeq(req.getMessageSeq())
                    .setUserId(req.getUserId()).setBody(ByteString.copyFrom(answer.toByteArray())).build().toByteArray();
            ByteBuf reply = ctx.alloc().buffer().order(ByteOrder.LITTLE_ENDIAN);
            reply.writeByte(0x53).writeByte(0xFF).writeInt(11 + out.length).writeInt(cmd).writeBytes(out).writeByte(0);
            ctx.writeAndFlush(reply);
        }
    }
}
