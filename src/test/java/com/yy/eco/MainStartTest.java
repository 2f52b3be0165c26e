package com.yy.eco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.youth.banner.Banner;
import com.yy.comm.base.CommonActivity;
import com.yy.eco.model.user.UserCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.choosestatus.MineFragment;
import app.choosestatus.MineSteps;
import app.network.api.ConfigCache;
import app.room.dialog.ActivitiesDialog;
import app.script.detail.ScriptDetailFragment;
import server.StandInServer;
import testutil.Seen;
import ui.dialog.auth.RealNameAuthDialog;

/** What main does when it opens after a login: fetches the server's config, asks for the real name, shows today's activities. */
@RunWith(RobolectricTestRunner.class)
public class MainStartTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final StandInServer server = StandInServer.start();

    @After
    public void reset() {
        MineSteps.logOut();
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return condition.getAsBoolean();
    }

    private MainActivity openMain() {
        LaunchActivityTest.logIn(1001L);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void firstRunUsesTheFetchedPageAddress() throws Exception {
        ConfigCache.INSTANCE.getConfigItems().clear();
        ConfigCache.INSTANCE.loadConfig();
        ConfigCache.lastSyncTime = 0L;
        openMain();
        assertTrue(waitFor(() -> server.baseUrl().equals(ConfigCache.INSTANCE.getPageUrlVal())));
    }

    @Test
    public void unverifiedUserIsAskedForTheRealNameWhichTheServerChecks() throws Exception {
        MainActivity main = openMain();
        // the main screen's own loads are in first: the Mine page's answer carries the adult flag of the unverified user
        assertTrue(waitFor(() -> ((MineFragment) main.fragments.get(main.fragments.size() - 1)).page.hasCell("MineHeaderItemView")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        RealNameAuthDialog dialog = (RealNameAuthDialog) main.getSupportFragmentManager().findFragmentByTag("RealnameAuthDialog");
        View ok = Seen.visible(dialog.requireView().findViewById(com.jubens.R.id.btn_ok));
        ViewGroup form = (ViewGroup) ok.getParent();
        Seen.visible((EditText) form.getChildAt(1)).setText("Li Lei");
        Seen.visible((EditText) form.getChildAt(2)).setText("1101011990");
        Seen.tap(ok);
        assertTrue(waitFor(() -> "name or identity number not valid".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(UserCenter.getInstance().verifiedFlag);

        ((EditText) form.getChildAt(2)).setText("110101199001011234");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Seen.tap(ok);
        assertTrue(waitFor(() -> UserCenter.getInstance().verifiedFlag && !dialog.isAdded()));
        assertTrue(UserCenter.getInstance().adultFlag);
    }

    @Test
    public void todaysActivitiesShowAndATapOpensTheLink() throws Exception {
        server.store.add("advert", new JSONObject().fluentPut("bannerType", 1).fluentPut("title", "Weekend")
                .fluentPut("linkUrl", "appscheme://open.appscheme.example/scriptdetail?scriptId=5"));
        MainActivity main = openMain();
        assertTrue(waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("ActivitiesRecommendDialog") != null));
        ActivitiesDialog dialog = (ActivitiesDialog) main.getSupportFragmentManager().findFragmentByTag("ActivitiesRecommendDialog");
        RecyclerView pages = (RecyclerView) ((Banner<?, ?>) dialog.requireView().findViewById(com.jubens.R.id.banner)).getViewPager2().getChildAt(0);
        assertTrue(waitFor(() -> pages.getChildCount() > 0 && Seen.seen(pages.getChildAt(0))));
        View item = pages.getChildAt(0);
        Seen.visible(item.findViewById(com.jubens.R.id.cover_image));
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens main opened on its own (status choice) are not the tap's
        }
        Seen.tap(item);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(ScriptDetailFragment.class.getName(), page.getStringExtra(CommonActivity.KEY_FRAGMENT));
    }
}
