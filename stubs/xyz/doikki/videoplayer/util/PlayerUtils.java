// Stand-in for DKPlayer (xyz.doikki.videoplayer): player helpers.
package xyz.doikki.videoplayer.util;

import android.content.Context;
import android.view.WindowManager;

import java.util.Locale;

public final class PlayerUtils {
    private PlayerUtils() {
    }

    /** Milliseconds as m:ss, or h:mm:ss from an hour on. */
    public static String stringForTime(int millis) {
        int total = millis / 1000;
        int hours = total / 3600;
        int minutes = total / 60 % 60;
        int seconds = total % 60;
        return hours > 0 ? String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    public static WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
