package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Seen.visible;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jubens.R;
import com.yy.eco.MainActivity;
import com.yy.eco.model.user.UserCenter;
import com.yy.eco.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.Supplier;

import app.choosestatus.MineSteps;
import app.ui.binding.PhoneLoginBinding;
import server.StandInServer;
import testutil.Seen;

/** The phone login against the stand-in server: a code asked for on the screen logs in, another one doesn't. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    @Before
    public void startServer() {
        StandInServer.start();
    }

    @After
    public void reset() {
        MineSteps.logOut();
        // The next test's login tap is a new tap, however soon it comes.
        app.util.AppUtils.lastClickTime = 0;
    }

    /** Waits, idling the main looper, up to 20 s for a value. */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 800; i++) {
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) return result;
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        throw new AssertionError("not seen within 20 s");
    }

    /** Opens login, goes on to the phone login screen, asks for a code, types it (or a wrong one) and taps login. */
    private LoginActivity logIn(String phone, boolean rightCode) throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        visible((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        Seen.tap(activity.findViewById(R.id.btn_login_phone));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        PhoneLoginFragment screen = (PhoneLoginFragment) activity.getSupportFragmentManager().findFragmentByTag("PhoneLoginFragment");
        visible((EditText) activity.findViewById(R.id.edit_phone)).setText(phone);
        Seen.tap(activity.findViewById(R.id.text_get_code));
        String code = await(() -> StandInServer.smsCode(phone));
        visible((EditText) activity.findViewById(R.id.edit_sms)).setText(rightCode ? code : String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        PhoneLoginBinding binding = (PhoneLoginBinding) screen.getBinding();
        assertTrue(binding.submitButton.isEnabled());
        Seen.tap(binding.submitButton);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
        return activity;
    }

    @Test
    public void acceptedCodeLogsInAndOpensMain() throws Exception {
        logIn("13800138001", true);
        assertTrue(UserCenter.getInstance().isLogin());
        assertEquals(StandInServer.get().store.userByMobile("13800138001", null).getLongValue("userId"), UserCenter.getInstance().getUserId());
        assertEquals("86", StandInServer.get().store.userByMobile("13800138001", null).getString("langCode"));
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void refusedCodeKeepsTheUserOutOnTheScreen() throws Exception {
        LoginActivity activity = logIn("13800138002", false);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(UserCenter.getInstance().isLogin());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
