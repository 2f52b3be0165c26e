package com.yy.eco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jubens.R;
import com.yy.eco.model.event.NotifyEvent;
import com.yy.eco.model.user.UserCenter;
import com.yy.eco.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.login.LoginTypeFragment;

/** The screens the start leads to: the login type screen and the main screen's tabs and badge. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void logOut() {
        UserCenter.getInstance().clear();
    }

    @Test
    public void loginShowsTheLoginTypeScreenInItsContainer() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof LoginTypeFragment);
        assertTrue(activity.findViewById(R.id.btn_login_phone).isShown());
    }

    @Test
    public void mainShowsItsTabsSwitchesByTapAndByStartWithTabAndShowsTheMessageBadge() {
        LaunchActivityTest.logIn(1001L);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.fragments.size(), main.binding.tabLayout.getTabCount());
        assertEquals(main.fragments.size(), main.binding.viewPager.getAdapter().d());

        main.binding.tabLayout.g(2).e.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, main.binding.viewPager.getCurrentItem());

        while (shadowOf(app).getNextStartedActivity() != null) { }
        MainActivity.startWithTab(main, 0);
        Intent again = shadowOf(app).getNextStartedActivity();
        controller.newIntent(again);
        assertEquals(0, main.binding.viewPager.getCurrentItem());

        View badge = main.binding.tabLayout.g(1).e.findViewById(R.id.badge);
        LiveEventBus.get(NotifyEvent.class).post(new NotifyEvent(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, badge.getVisibility());
        LiveEventBus.get(NotifyEvent.class).post(new NotifyEvent(2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, badge.getVisibility());
    }
}
