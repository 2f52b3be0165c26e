package app.scan.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

/**
 * Keeps the camera focusing while the preview runs: a new focus starts two seconds after the last one ends.
 */
public final class AutoFocusManager implements Camera.AutoFocusCallback, Runnable {

    public final Camera camera;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean stopped;

    public AutoFocusManager(Context context, Camera camera) {
        this.camera = camera;
        run();
    }

    @Override
    public synchronized void run() {
        if (stopped) return;
        try {
            camera.autoFocus(this);
        } catch (RuntimeException e) {
            handler.postDelayed(this, 2000L);
        }
    }

    @Override
    public synchronized void onAutoFocus(boolean success, Camera camera) {
        if (!stopped) handler.postDelayed(this, 2000L);
    }

    public synchronized void stop() {
        stopped = true;
        handler.removeCallbacks(this);
        try {
            camera.cancelAutoFocus();
        } catch (RuntimeException ignored) {
        }
    }
}
