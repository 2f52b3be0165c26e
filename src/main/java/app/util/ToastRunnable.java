/*
 * Runnable that shows a short toast of the stored message, centered on screen, through the
 * application context; it must run on a thread with a Looper, as Toast requires.
 */
package app.util;

import android.view.Gravity;
import android.widget.Toast;

import app.ui.base.RouterApplication;

/**
 * 显示居中 Toast
 */
public class ToastRunnable implements Runnable {

    public final String message;

    public ToastRunnable(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        final Toast toast = Toast.makeText(RouterApplication.appContext, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
