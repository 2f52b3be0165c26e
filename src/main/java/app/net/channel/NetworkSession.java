package app.net.channel;

import android.content.Context;
import android.content.SharedPreferences;

import app.net.socket.SocketDispatcher;

/**
 * The socket session: its connection counts (kept across starts), the heartbeat interval and the
 * send queue, which holds messages until the handshake is done.
 */
public class NetworkSession extends ConnectState {

    public final Context context;
    public MessageSendQueue<PendingMessage> sender;
    public volatile int intervalSeconds = 30;

    public NetworkSession(Context context) {
        this.context = context;
    }

    public void init() {
        SharedPreferences prefs = prefs();
        continueFailedCounts = prefs.getInt("continueFailedCounts", 0);
        lastConnectTime = prefs.getLong("lastConnectTime", 0L);
        sender = new MessageSendQueue<>();
        sender.checker = new MsgTimeoutChecker<>(sender, SocketDispatcher.InstanceHolder.INSTANCE, this);
    }

    SharedPreferences prefs() {
        return context.getSharedPreferences("socket_session", Context.MODE_PRIVATE);
    }

    @Override
    public void save() {
        prefs().edit().putInt("continueFailedCounts", continueFailedCounts)
                .putLong("lastConnectTime", lastConnectTime).apply();
    }

    @Override
    public void onClose(int what) {
        if (what == 2) {
            sender.setReady(true);
        }
        super.onClose(what);
    }

    @Override
    public void onMessage(int what, Object args) {
        sender.setReady(false);
        super.onMessage(what, args);
    }
}
