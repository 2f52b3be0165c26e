package com.yy.eco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.user.UserCenter;
import com.yy.eco.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import app.choosestatus.MineSteps;
import app.game.ui.GameRoomHelper;
import app.login.LoginResult;
import app.net.client.ApiClient;
import app.push.net.ViewUtils;
import app.room.dialog.AgreementNoticeDialog;
import app.room.dialog.PrivacyDialog;
import app.ui.ConfirmDialog;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import testutil.Seen;

/** The start as the launcher runs it: privacy consent, the 500 ms wait, the login check, a room key. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final TestScheduler time = new TestScheduler();

    @Before
    public void driveTime() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        MineSteps.logOut();
        GameRoomHelper.pendingKey = "";
    }

    static Intent launcherIntent(Application app) {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, LaunchActivity.class);
    }

    static void logIn(long userId) {
        LoginResult result = new LoginResult();
        result.setUser(new NetworkResponse.UserVO());
        result.getUser().userId = userId;
        UserCenter.getInstance().loginSuccess(result);
    }

    private LaunchActivity launch(Intent intent) {
        return Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
    }

    /** Taps a button of the dialog shown last, which a user must see. */
    private static void tap(View button) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Seen.tap(button);
    }

    /** Runs the launch wait and returns the class of the screen it opened, or null. */
    private String afterWait(long millis) {
        time.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchAskedForConsentStoresItAndGoesOnToLogin() {
        launch(launcherIntent(app));
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        tap(dialog.confirmButton);
        assertTrue(ViewUtils.getBoolean(app, "PrivacyPolicy", false));
        assertFalse(dialog.isShowing());
        assertEquals(LoginActivity.class.getName(), afterWait(500));
    }

    @Test
    public void leavingWhileAskedForConsentAndComingBackKeepsOneDialog() {
        Robolectric.buildActivity(LaunchActivity.class, launcherIntent(app)).setup()
                .pause().stop().restart().start().resume();
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
    }

    @Test
    public void declinedConsentShowsTheNoticeWhoseCancelClosesAndWhoseConfirmGoesOn() {
        LaunchActivity activity = launch(launcherIntent(app));
        tap(((ConfirmDialog) ShadowDialog.getLatestDialog()).cancelButton);
        ConfirmDialog notice = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof AgreementNoticeDialog && notice.isShowing());
        tap(notice.cancelButton);
        assertTrue(activity.isFinishing());
        assertFalse(ViewUtils.getBoolean(app, "PrivacyPolicy", false));

        launch(launcherIntent(app));
        tap(((ConfirmDialog) ShadowDialog.getLatestDialog()).cancelButton);
        tap(((ConfirmDialog) ShadowDialog.getLatestDialog()).confirmButton);
        assertTrue(ViewUtils.getBoolean(app, "PrivacyPolicy", false));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(LoginActivity.class.getName(), afterWait(500));
    }

    @Test
    public void laterLaunchSkipsTheDialogAndOpensLoginOrMainAfterTheWait() {
        ViewUtils.putBoolean(app, "PrivacyPolicy", true);
        launch(launcherIntent(app));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(afterWait(499));
        assertEquals(LoginActivity.class.getName(), afterWait(1));

        logIn(1001L);
        launch(launcherIntent(app));
        assertEquals(MainActivity.class.getName(), afterWait(500));
    }

    @Test
    public void roomKeyOfTheLaunchUriIsAskedForByMainAndCleared() throws Exception {
        ViewUtils.putBoolean(app, "PrivacyPolicy", true);
        logIn(1001L);
        try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            ApiClient.BASE_URL = "http://127.0.0.1:" + server.getLocalPort() + "/";
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("jubens://room?qrstring=K7x9&from=scan"))
                    .setClass(app, LaunchActivity.class);
            launch(view);
            assertEquals("K7x9&from=scan", GameRoomHelper.pendingKey);
            time.advanceTimeBy(500, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            Intent main = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

            Robolectric.buildActivity(MainActivity.class, main).setup();
            assertEquals("", GameRoomHelper.pendingKey);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
            assertTrue(receivedCommand(server, NetworkRequest.EnterInvitRoomReq.constructor));
        } finally {
            ApiClient.BASE_URL = System.getProperty("api.url", "http://127.0.0.1:24400/");
        }
    }

    /** Reads the requests that reach the address until one carries the command, then drops them unanswered. */
    static boolean receivedCommand(ServerSocket server, long command) throws Exception {
        server.setSoTimeout(10000);
        for (int i = 0; i < 40; i++) {
            try (Socket socket = server.accept()) {
                socket.setSoTimeout(5000);
                InputStream in = socket.getInputStream();
                StringBuilder text = new StringBuilder();
                byte[] buf = new byte[8192];
                int n;
                while (text.indexOf("keyIndex=") < 0 && (n = in.read(buf)) > 0) {
                    text.append(new String(buf, 0, n, "UTF-8"));
                }
                if (text.indexOf("cmdId=" + command + "&") >= 0) return true;
            }
        }
        return false;
    }
}
