package app.dm.booking;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.comm.base.CommonActivity;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.user.UserCenter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.choosestatus.MineSteps;
import app.net.client.ApiClient;
import app.push.net.ViewUtils;
import app.login.LoginResult;
import server.StandInServer;
import server.Store;
import testutil.Seen;

/** What the home tab's screen tests share: a logged-in user against the stand-in server, waits and lookups. */
public final class HomeTesting {

    public static final long USER = 1001L;

    /** Starts the stand-in server, logs USER in (a DM with a status) and returns the server's store. */
    public static Store loggedIn() {
        Store store = StandInServer.start().store;
        Application app = RuntimeEnvironment.getApplication();
        ViewUtils.putBoolean(app, "PrivacyPolicy", true);
        LoginResult result = new LoginResult();
        result.setUser(new NetworkResponse.UserVO());
        result.getUser().userId = USER;
        UserCenter.getInstance().loginSuccess(result);
        UserCenter.getInstance().updateDMId(7L);
        return store;
    }

    public static void reset() {
        ApiClient.BASE_URL = System.getProperty("api.url", "http://127.0.0.1:24400/");
        MineSteps.logOut();
    }

    /** Runs the main looper until done holds, up to about 20 s, a frame at a time so that views get laid out. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            frame();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Runs the main looper a frame on, so that views shown or changed since are laid out. */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The text view under root that a user sees holding exactly this text, or null. */
    public static TextView findText(View root, String text) {
        frame();
        return Seen.text(root, text);
    }

    /**
     * The text view in the list that a user sees holding exactly this text, scrolling the list (and a list that is
     * one of its rows) a row at a time from the top as a user does; null when no row holds it.
     */
    public static TextView scrollTo(RecyclerView list, String text) {
        int rows = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i <= rows; i++) {
            TextView found = findText(list, text);
            for (int j = 0; found == null && j < list.getChildCount(); j++) {
                if (list.getChildAt(j) instanceof RecyclerView && Seen.seen(list.getChildAt(j))) {
                    found = scrollTo((RecyclerView) list.getChildAt(j), text);
                }
            }
            if (found != null || i == rows) return found;
            list.scrollToPosition(i);
        }
        return null;
    }

    /** Taps the view, which a user must see. */
    public static void tap(View view) {
        frame();
        Seen.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen that the app last asked to start (a CommonActivity) and returns its fragment. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T openStarted(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(screen.getName().equals(intent.getStringExtra(CommonActivity.KEY_FRAGMENT)));
        CommonActivity activity = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (screen.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError(screen.getName() + " not shown");
    }
}
