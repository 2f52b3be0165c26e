package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.net.socket.EventType;
import app.net.socket.SocketDispatcher;

/**
 * A change of the device clock, time zone or date calibrates the server time again.
 */
public class TimeChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SocketDispatcher.InstanceHolder.INSTANCE.post(EventType.CalibrateServerTime);
    }
}
