package app.net.env;

import app.network.ConnectivityListener;
import app.net.status.ConnectionState;

/**
 * The device's network state as the socket layers see it.
 */
public class NetworkEnv {

    public final Monitor monitor = new Monitor();

    public static class Monitor {
        /** Unknown counts as available: only a reported loss of the network stops a handshake. */
        public boolean isAvailable() {
            return ConnectivityListener.Holder.INSTANCE.state != ConnectionState.DISCONNECTED;
        }
    }

    public static NetworkEnv getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static class InstanceHolder {
        public static final NetworkEnv INSTANCE = new NetworkEnv();
    }
}
