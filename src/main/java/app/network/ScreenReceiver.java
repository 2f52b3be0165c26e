/*
 * Broadcast receiver that forwards screen-on and screen-off broadcasts to its listener as
 * onScreenChanged(true) and onScreenChanged(false); other actions are ignored.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.Logger;

public class ScreenReceiver extends BroadcastReceiver {

    public static final String TAG = ScreenReceiver.class.getSimpleName();

    /**
     * When set, this must be a ConnectivityListener, since both branches cast it to one with no
     * catch around the call.
     */
    public Listener listener;

    @Override
    public void onReceive(Context context, Intent intent) {

        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            //亮屏
            Logger.debug(TAG, "SCREEN_ON ....................");
            if (listener!=null) {
                ((ConnectivityListener) listener).onScreenChanged(true);
            }
        } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            //息屏
            Logger.debug(TAG, "SCREEN_OFF ..................");
            if (listener!=null) {
                ((ConnectivityListener) listener).onScreenChanged(false);
            }
        }
    }

    public interface Listener {

    }
}
