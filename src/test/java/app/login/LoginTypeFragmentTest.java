package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Seen.visible;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jubens.R;
import com.yy.comm.ui.WebViewActivity;
import com.yy.eco.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import testutil.Seen;

/** The login type screen: the agreement beside its checkbox, its links, and no phone login before it is ticked. */
@RunWith(RobolectricTestRunner.class)
public class LoginTypeFragmentTest {

    @Test
    public void agreementIsShownAndMustBeTickedBeforePhoneLogin() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertFalse(visible((TextView) activity.findViewById(R.id.checkbox)).getText().toString().isEmpty());

        Seen.tap(activity.findViewById(R.id.btn_login_phone));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PhoneLoginFragment"));

        Seen.tap(activity.findViewById(R.id.text_privacy));
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.stageapp.example/privacyAgreement.html", page.getStringExtra("url"));
    }
}
