/*
 * Sets up the whole process at start-up. On the main thread it starts crash reporting (only once
 * consent is stored), creates a throwaway WebView, attaches a monitor to main-looper logging,
 * loads the current user, and opens that user's database. Chat configuration and the socket stack
 * are wired on EventDispatcher's worker handler, so they complete after onCreate returns, and
 * failures there are only printed. The first LoginChange and AppSetup events are posted only after
 * every dispatcher handler is registered. Configuration changes rerun InitTask on the worker.
 */
package com.yy.eco;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.webkit.WebView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.yy.eco.model.user.UserCenter;
import com.yy.eco.ui.message.MMHandler;
import com.yy.imm.handler.ChannelHandlerManager;
import com.yy.imm.handler.MsgHandler;
import com.yy.imm.handler.SysMsgHandler;
import com.yy.imm.monitor.MsgMonitor.ClearAbnormalMonitorInfoTask;

import app.chat.store.ChatConfig;
import app.chat.store.LogoutObserver;
import app.ui.base.RouterApplication;
import app.util.AppUtils;
import app.util.EventDispatcher;
import app.util.Logger;
import app.endpoint.NettyEndpoint;
import app.net.channel.HandshakeLayer;
import app.net.channel.NetworkSession;
import app.net.channel.SocketLayer;
import app.debug.log.LooperMonitor;
import app.net.socket.EventType;
import app.net.socket.SafeRunnable;
import app.net.socket.SocketDispatcher;
import app.event2.CodedMessage;
import app.databinding.AppLifecycleCallback;
import app.databinding.InitTask;
import app.db.dao2.PermissionDescCallbacks;
import app.database.store.AppDatabaseHelper;
import app.database.store.DatabaseManager;
import app.db.dao2.ForegroundDetector;
import app.db.dao.ChatStore;
import app.db.dao.CurrentUserAdapter;
import app.permission.PermissionRequest;
import app.push.net.ViewUtils;

import java.util.concurrent.TimeUnit;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class MApplication extends RouterApplication {


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        EventDispatcher.getInstance().workerHandler.post(new InitTask(this));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // This is the flag LaunchActivity writes on consent. Crash reporting starts here only on
        // launches after consent was given; on the first launch it starts from the dialog.
        if (ViewUtils.getBoolean(this, "PrivacyPolicy", false)) {
            Logger.debug("================== init bugly");
            //bugly
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
            // The user id is a long, and concatenation turns it into its decimal string.
            CrashReport.setUserId(UserCenter.getInstance().getUserId() + "");
        }
        try {
            // Created and destroyed at once. Any exception is printed and ignored so startup
            // continues.
            WebView webView = new WebView(this);
            webView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Looper.getMainLooper().setMessageLogging(new LooperMonitor());
        //初始化用户
        UserCenter.getInstance().init();
        EventDispatcher.getInstance().workerHandler.post(new InitTask(this));
        EventDispatcher.getInstance().workerHandler.post(new Runnable() {
            @Override
            public void run() {
                ChatConfig config = ChatConfig.SingletonHolder.INSTANCE;
                config.callback = new CurrentUserAdapter();
                config.listener = new ChatStore();
                config.config = new MMHandler();
                NettyEndpoint endpoint = NettyEndpoint.getInstance();
                Context context = AppUtils.getAppContext();
                try {
                    endpoint.monitorHandler = SocketDispatcher.InstanceHolder.INSTANCE;
                    // A single NetworkSession serves as the send queue, as the handshake layer's
                    // argument and, through failureCounter, as a link in the listener chain.
                    endpoint.sendQueue = new NetworkSession(AppUtils.getAppContext());
                    endpoint.sendQueue.init();
                    ChannelHandlerManager manager = ChannelHandlerManager.newInstance();
                    manager.addLast(new MsgHandler()).addLast(new SysMsgHandler());
                    SocketLayer socketLayer = SocketLayer.InstanceHolder.INSTANCE;
                    endpoint.connection = socketLayer;
                    socketLayer.init(context, manager, endpoint.sendQueue);
                    endpoint.config = new HandshakeLayer(endpoint.sendQueue);
                    endpoint.failureCounter = endpoint.sendQueue;
                    // Chain the layers: transport -> handshake -> connection state -> endpoint
                    socketLayer.addListener(endpoint.config);
                    endpoint.config.addListener(endpoint.failureCounter);
                    endpoint.failureCounter.addListener(endpoint);
                    // The monitor-cleanup task first runs 10 seconds after this wiring, wrapped in
                    // SafeRunnable.
                    endpoint.scheduler.schedule(new SafeRunnable(new ClearAbnormalMonitorInfoTask(context)),
                            10L, TimeUnit.SECONDS);
                    SocketDispatcher dispatcher = SocketDispatcher.InstanceHolder.INSTANCE;
                    dispatcher.register(EventType.LoginChange, endpoint.new LoginListener());
                    // AppSetup and LoginCheck each get their own ReconnectCheck instance.
                    dispatcher.registerRunnable(EventType.AppSetup, endpoint.new ReconnectCheck());
                    dispatcher.registerRunnable(EventType.LoginCheck, endpoint.new ReconnectCheck());
                    dispatcher.registerRunnable(EventType.CheckCompressMsg, endpoint.new PlaceholderTask());
                    dispatcher.registerRunnable(EventType.CalibrateServerTime,
                            endpoint.new ServerTimeSync());
                    // These are posted after every registration above, so the handlers exist to
                    // receive them.
                    dispatcher.post(EventType.LoginChange);
                    dispatcher.post(EventType.AppSetup);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This runs even if the try block failed partway. In that case the endpoint may be
                // only partly wired, but pendingEvent and the logout observer are still set.
                NettyEndpoint.getInstance().pendingEvent = config.config;
                // observeForever has no lifecycle owner, so this observer stays registered for the
                // life of the process.
                LiveEventBus.get(CodedMessage.class).observeForever(new LogoutObserver(config));
            }
        });
        //前后台检测
        ForegroundDetector.INSTANCE.addListener(new AppLifecycleCallback(this));
        long userId = UserCenter.getInstance().getUserId();
        DatabaseManager databaseManager = DatabaseManager.Holder.INSTANCE;
        Context appContext = RouterApplication.appContext;
        // Reopen the per-user database only when the user changes
        if (databaseManager.userId != userId) {
            databaseManager.userId = userId;
            databaseManager.context = appContext;
            SQLiteDatabase database = databaseManager.database;
            // The old handle is closed before the helper is replaced, so the previous user's
            // database is not left open.
            if (database != null && database.isOpen()) {
                databaseManager.database.close();
            }
            if (databaseManager.helper != null) {
                databaseManager.helper = null;
            }
            databaseManager.helper = new AppDatabaseHelper(appContext, userId);
            databaseManager.helper.setWriteAheadLoggingEnabled(true);
            // Opens or creates the database synchronously on the main thread, with write-ahead
            // logging enabled beforehand.
            databaseManager.database = databaseManager.helper.getWritableDatabase();
        }
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
            .setLogEnabled(false) //调试的时候请打开日志，方便排错
            .setPlayerFactory(IjkPlayerFactory.create())
            .build());
        // Shared static field read by PermissionRequest.
        PermissionRequest.callbacks = new PermissionDescCallbacks();
    }
}
