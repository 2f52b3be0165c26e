package com.yy.eco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.comm.widget.BadgeView;
import com.yy.eco.model.event.NotifyEvent;
import com.yy.eco.model.user.UserCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import app.choosestatus.ChooseStatusFragment;
import app.choosestatus.MineFragment;
import app.choosestatus.MineSteps;
import app.dm.booking.HomeFragment;
import app.push.net.ViewUtils;
import app.script.detail.ScriptHomeFragment;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import testutil.Seen;

/** The main screen as a logged-in launch opens it: its tabs and pages, tab switching, the badge, the status chooser. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final TestScheduler time = new TestScheduler();

    @Before
    public void loggedIn() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        ViewUtils.putBoolean(app, "PrivacyPolicy", true);
        LaunchActivityTest.logIn(1001L);
        UserCenter.getInstance().updateDMId(7L);
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        MineSteps.logOut();
    }

    /** Launches as the launcher does and opens the screen the launch asks for. */
    private ActivityController<MainActivity> launchMain() {
        Robolectric.buildActivity(LaunchActivity.class, LaunchActivityTest.launcherIntent(app)).setup();
        time.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, main).setup();
    }

    /** The tab's view, which a user must see. */
    private static View tab(MainActivity activity, int index) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return Seen.visible(activity.binding.tabLayout.getTabAt(index).getCustomView());
    }

    @Test
    public void loggedInLaunchShowsHomeScriptsAndMineTabsOverTheirPages() {
        MainActivity activity = launchMain().get();
        assertEquals(3, activity.binding.tabLayout.getTabCount());
        int[] titles = {R.string.home, R.string.script, R.string.mine};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(activity.getString(titles[i]), ((TextView) tab(activity, i).findViewById(R.id.tab_title)).getText().toString());
        }
        assertEquals(3, activity.binding.viewPager.getAdapter().getCount());
        assertTrue(activity.fragments.get(0) instanceof HomeFragment);
        assertTrue(activity.fragments.get(1) instanceof ScriptHomeFragment);
        assertTrue(activity.fragments.get(2) instanceof MineFragment);
        assertTrue(activity.fragments.get(0).isAdded());
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void tappingATabAndStartingWithATabShowTheirPages() {
        ActivityController<MainActivity> controller = launchMain();
        MainActivity activity = controller.get();
        Seen.tap(tab(activity, 2));
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        assertEquals(2, activity.tabIndex);

        MainActivity.startWithTab(activity, 1);
        controller.newIntent(shadowOf(app).getNextStartedActivity());
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void messageBadgeShowsOnANewNotifyAndClearsWithItsFlag() {
        MainActivity activity = launchMain().get();
        View badge = tab(activity, 1).findViewById(R.id.badge);
        ViewUtils.putBoolean(app, "NOTIFY_NEW", true);
        LiveEventBus.get(NotifyEvent.class).post(new NotifyEvent(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertTrue("the home bell shows its dot", Seen.seen(((BadgeView) activity.findViewById(R.id.badge_notify)).badgeText));

        Seen.tap(tab(activity, 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, badge.getVisibility());
        assertFalse(ViewUtils.getBoolean(app, "NOTIFY_NEW", true));
    }

    @Test
    public void userWithoutAStatusIsAskedToChooseOneAndBackKeepsTheScreen() {
        UserCenter.getInstance().updateDMId(0L);
        MainActivity activity = launchMain().get();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonActivity.class.getName(), chooser.getComponent().getClassName());
        assertEquals(ChooseStatusFragment.class.getName(), chooser.getStringExtra(CommonActivity.KEY_FRAGMENT));

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
    }
}
