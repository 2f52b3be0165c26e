/*
 * Broadcast receiver that turns connectivity broadcasts into onNetworkChanged calls on its
 * listener, which must be a ConnectivityListener because it is cast to one. Connected mobile and
 * Wi-Fi networks are reported as CONNECTED, and a connected network of another type is not
 * reported. A lost or missing network is reported as DISCONNECTED. Any exception inside is
 * swallowed.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import app.net.status.ConnectionState;
import app.net.status.NetworkType;

public class NetworkChangeReceiver extends BroadcastReceiver {

    public static final String TAG = NetworkChangeReceiver.class.getSimpleName();
    public Listener listener;

    /**
     * Maps the two ConnectivityManager type constants it knows to NetworkType; any other value,
     * such as TYPE_ETHERNET, gives UNKNOWN.
     */
    public final NetworkType toNetworkType(int value) {
        NetworkType type = NetworkType.UNKNOWN;
        switch (value) {
            case ConnectivityManager.TYPE_MOBILE:
                type = NetworkType.TYPE_MOBILE;
                break;
            case ConnectivityManager.TYPE_WIFI:
                type = NetworkType.TYPE_WIFI;
                break;
        }
        return type;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Default state used by both disconnect branches below.
        ConnectionState state = ConnectionState.DISCONNECTED;

        try {
            String action = intent.getAction();

            // Null or empty actions are ignored.
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                ConnectivityManager manager = (ConnectivityManager)
                        context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // getActiveNetworkInfo returns null when no network is active, which leads to the
                // last branch.
                NetworkInfo info = manager.getActiveNetworkInfo();

                if (info != null) {
                    if (NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable()) {

                        // Only mobile and Wi-Fi continue past this switch; a connected network of
                        // any other type returns without telling the listener.
                        switch (info.getType()) {
                            case ConnectivityManager.TYPE_MOBILE:
                            case ConnectivityManager.TYPE_WIFI:
                                String label = toNetworkType(info.getType()).label;
                                Log.i(TAG, label + "连上");
                                break;
                            default:
                                return;
                        }

                        if (listener != null) {
                            ((ConnectivityListener) listener).onNetworkChanged(toNetworkType(info.getType()),
                                    ConnectionState.CONNECTED);
                        }

                    } else {
                        // A network that is not connected or not available is reported with
                        // DISCONNECTED and its mapped type, so a non-mobile, non-Wi-Fi one arrives
                        // as UNKNOWN.
                        String label = toNetworkType(info.getType()).label;
                        Log.i(TAG, label + "断开");

                        if (listener != null) {
                            ((ConnectivityListener) listener).onNetworkChanged(toNetworkType(info.getType()),
                                    state);
                        }
                    }
                } else {
                    // With no active network, the type passed on is null, not UNKNOWN.
                    if (listener != null) {
                        ((ConnectivityListener) listener).onNetworkChanged(null, state);
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    public interface Listener {}

}
