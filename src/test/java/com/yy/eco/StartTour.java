package com.yy.eco;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.ui.ConfirmDialog;

/**
 * The start command of the README: the host's part only. It launches the app as the launcher does, accepts the
 * privacy dialog, and draws each screen reached into target/screens/NAME.png. The main screen is reached by a later
 * launch once a login has succeeded (the login itself needs the game's server).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTour {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tour() throws Exception {
        Robolectric.buildActivity(LaunchActivity.class, LaunchActivityTest.launcherIntent(app)).setup();
        ConfirmDialog privacy = (ConfirmDialog) ShadowDialog.getLatestDialog();
        save("privacy-dialog", privacy.getWindow().getDecorView());
        privacy.confirmButton.performClick();
        save("login", open(next()).getWindow().getDecorView());

        LaunchActivityTest.logIn(1001L);
        Robolectric.buildActivity(LaunchActivity.class, LaunchActivityTest.launcherIntent(app)).setup();
        save("main", open(next()).getWindow().getDecorView());
    }

    /** Waits out the launch delay on the main looper and returns the activity the launch asked for. */
    private Intent next() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) return intent;
            Thread.sleep(20);
        }
        throw new IllegalStateException("the launch opened no screen");
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void save(String name, View view) throws Exception {
        int width = view.getRootView().getResources().getDisplayMetrics().widthPixels;
        int height = view.getRootView().getResources().getDisplayMetrics().heightPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        if (view.getWidth() == 0) view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote target/screens/" + name + ".png");
    }
}
