package com.yy.eco;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jubens.R;
import com.yy.eco.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.choosestatus.MineSteps;
import app.login.LoginTypeFragment;
import testutil.Seen;

/** The screens the start leads to: the login type screen (the main screen: MainScreenTest). */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    @After
    public void logOut() {
        MineSteps.logOut();
    }

    @Test
    public void loginShowsTheLoginTypeScreenInItsContainer() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof LoginTypeFragment);
        assertTrue(Seen.seen(activity.findViewById(R.id.btn_login_phone)));
    }
}
