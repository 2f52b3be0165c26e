/*
 * Reacts to the app moving between foreground and background. Going to the background stops
 * NotifyHelper's notification fetching. Coming back clears every posted system notification and
 * schedules a login check. It then either probes the live socket connection or schedules a
 * reconnect, and restarts notification fetching for a logged-in user.
 */
package app.databinding;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import com.yy.eco.MApplication;
import com.yy.eco.model.user.UserCenter;
import com.yy.eco.ui.message.NotifyHelper;

import app.chat.store.ChatConfig;
import app.contact.data.ContactManager;
import app.db.dao2.ForegroundDetector;
import app.db.dao.CurrentUserAdapter;
import app.endpoint.NetworkTester;
import app.endpoint.NettyEndpoint;
import app.dispatch.MessageDispatcher;
import app.net.socket.EventType;
import app.net.socket.SocketEvent;
import app.net.socket.SocketDispatcher;
import app.push.net.ViewUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;

public class AppLifecycleCallback implements ForegroundDetector.ForegroundListener {
    public final MApplication application;

    public AppLifecycleCallback(MApplication application) {
        this.application = application;
    }

    @Override
    public void onBackground(Activity activity) {
        ContactManager contactManager = ContactManager.Holder.INSTANCE;
        NotifyHelper.INSTANCE.onStopGetNotify();
    }

    @Override
    public void onForeground(Activity activity) {
        NotificationManager notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();

        ChatConfig globalConfig = ChatConfig.SingletonHolder.INSTANCE;
        SocketDispatcher socketDispatcher = SocketDispatcher.InstanceHolder.INSTANCE;

        // Scheduled on every foreground event, whichever connection branch runs below.
        socketDispatcher.schedule(EventType.LoginCheck, 10, TimeUnit.SECONDS);

        if(NettyEndpoint.getInstance().connected) {
            NettyEndpoint endpoint = NettyEndpoint.getInstance();
            // Emits the five values 1 to 5 on the single-thread scheduler, the first after one
            // second and then every two seconds, so the last arrives about nine seconds in. Each
            // value goes to a NetworkTester, and the returned Disposable is not kept, so nothing
            // here cancels it.
            Flowable.intervalRange(1L, 5L, 1L, 2L, TimeUnit.SECONDS).subscribeOn(Schedulers.single()).subscribe(new NetworkTester(endpoint));

            // Casts the user callback without a null check, so a missing user throws here.
            if (((CurrentUserAdapter) globalConfig.callback).isLoggedIn()) {
                MessageDispatcher.getInstance().onNewMessage(null);
                MessageDispatcher.getInstance();
            }
        }else {
            // Without a connection, a logged-in user gets a reconnect scheduled with argument 1
            // and the "onBecameForeground" tag; a logged-out user gets none.
            if (((CurrentUserAdapter) globalConfig.callback).isLoggedIn()) {
                ViewUtils.scheduleReconnect(SocketDispatcher.InstanceHolder.INSTANCE, 1, false, SocketEvent.Socket, "onBecameForeground");
            }
        }

        // This login test uses UserCenter, which is separate from the ChatConfig callback checked
        // above.
        UserCenter userCenter = UserCenter.getInstance();
        if(userCenter.isLogin()) {
            NotifyHelper.INSTANCE.onStartGetNotify();
        }
    }
}
