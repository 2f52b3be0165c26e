package com.yy.eco;

import static org.robolectric.Shadows.shadowOf;
import static testutil.Seen.visible;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jubens.R;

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

import app.login.PhoneLoginFragment;
import app.ui.ConfirmDialog;
import app.ui.binding.PhoneLoginBinding;
import com.yy.eco.ui.login.LoginActivity;
import server.StandInServer;
import testutil.Seen;

/**
 * The start command of the README: starts the stand-in server, launches the app as the launcher does, accepts the
 * privacy dialog, logs in on the phone login screen with a number and the code read from the server's log, and draws
 * each screen reached into target/screens/NAME.png: the main screen's tabs home, scripts and mine as the server's data
 * fills them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTour {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tour() throws Exception {
        StandInServer.start();
        Robolectric.buildActivity(LaunchActivity.class, LaunchActivityTest.launcherIntent(app)).setup();
        ConfirmDialog privacy = (ConfirmDialog) ShadowDialog.getLatestDialog();
        idleAWhile();
        save("privacy-dialog", privacy.getWindow().getDecorView());
        Seen.tap(privacy.confirmButton);
        Activity login = open(next());
        idleAWhile();
        save("login", login.getWindow().getDecorView());

        visible((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        Seen.tap(login.findViewById(R.id.btn_login_phone));
        idleAWhile();
        visible((EditText) login.findViewById(R.id.edit_phone)).setText(PHONE);
        Seen.tap(login.findViewById(R.id.text_get_code));
        String code = null;
        for (int i = 0; i < 800 && code == null; i++) {
            idleAWhile();
            code = StandInServer.smsCode(PHONE);
        }
        visible((EditText) login.findViewById(R.id.edit_sms)).setText(code);
        idleAWhile();
        save("phone-login", login.getWindow().getDecorView());
        PhoneLoginFragment screen = (PhoneLoginFragment) ((LoginActivity) login).getSupportFragmentManager()
                .findFragmentByTag("PhoneLoginFragment");
        Seen.tap(((PhoneLoginBinding) screen.getBinding()).submitButton);

        MainActivity main = (MainActivity) open(next());
        String[] tabs = {"home", "scripts", "mine"};
        String[] shows = {"Clue Corner", "Midnight Manor", "Player " + PHONE.substring(PHONE.length() - 4)};
        for (int i = 0; i < tabs.length; i++) {
            idleAWhile();
            Seen.tap(main.binding.tabLayout.getTabAt(i).getCustomView());
            View decor = main.getWindow().getDecorView();
            boolean shown = false;
            for (int wait = 0; wait < 400 && !(shown = Seen.text(decor, shows[i]) != null); wait++) {
                idleAWhile();
            }
            System.out.println(tabs[i] + (shown ? " shows " : " does not show ") + shows[i]);
            save(tabs[i], decor);
        }
    }

    private static final String PHONE = "13900139000";

    private static void idleAWhile() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(20);
    }

    /** Waits out the launch delay on the main looper and returns the activity the launch asked for. */
    private Intent next() throws InterruptedException {
        for (int i = 0; i < 400; i++) {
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
