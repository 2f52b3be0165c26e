/*
 * Singleton hub that records the latest network type and connection state and forwards network and
 * screen changes to every registered Callback. Network events pass the new ConnectionState, and
 * Screen events pass a Boolean.
 */
package app.network;

import android.content.Context;

import app.net.status.ConnectionState;
import app.net.status.NetworkType;

import java.util.ArrayList;

public class ConnectivityListener implements NetworkChangeReceiver.Listener, ScreenReceiver.Listener {

    /**
     * A plain ArrayList, so changing it while an event is being forwarded can throw
     * ConcurrentModificationException.
     */
    public ArrayList<Callback> callbacks = new ArrayList<>();

    public ConnectivityListener() {
    }

    public static class Holder {
        public static final ConnectivityListener INSTANCE = new ConnectivityListener();
    }

    public Context context;
    public static enum Event {
        Network, Screen, TimeChange,
        ;

        Event() {
        }
    }

    public ConnectionState state = ConnectionState.UNKNOWN;
    public NetworkType networkType = NetworkType.UNKNOWN;

    /**
     * Type and state are stored before the callbacks run, so a callback that reads networkType
     * sees the new value.
     */
    public void onNetworkChanged(NetworkType networkType, ConnectionState state) {
        this.networkType = networkType;
        this.state = state;

        if (callbacks != null) {

            for (Callback callback : callbacks) {
                callback.onEvent(Event.Network, this.state);
            }
        }
    }

    public void onScreenChanged(boolean isOpen) {
        if (callbacks != null) {

            for (Callback callback : callbacks) {
                callback.onEvent(Event.Screen, isOpen);
            }
        }
    }

    public interface Callback {
        void onEvent(Event event, Object object);
    }
}
