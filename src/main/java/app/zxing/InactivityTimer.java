package app.zxing;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scanning screen after five minutes without a scan, unless the device is on power.
 */
public final class InactivityTimer implements Runnable {

    public static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean registered;
    public final BroadcastReceiver powerStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) > 0) cancel();
            else start();
        }
    };

    public InactivityTimer(Context context) {
        this.context = context;
        start();
    }

    public synchronized void onActivity() {
        start();
    }

    public synchronized void start() {
        cancel();
        handler.postDelayed(this, INACTIVITY_DELAY_MS);
    }

    public synchronized void cancel() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (context instanceof Activity) ((Activity) context).finish();
    }
}
