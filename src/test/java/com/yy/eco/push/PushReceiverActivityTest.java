package com.yy.eco.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.yy.comm.base.CommonActivity;
import com.yy.eco.LaunchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.game.ui.GameRoomHelper;
import app.script.detail.ScriptDetailFragment;

/** A pushed link as a vendor's notification click sends it: a VIEW of an appscheme address. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Uri link = Uri.parse("appscheme://open.appscheme.example/scriptdetail?scriptId=5");

    @After
    public void reset() {
        GameRoomHelper.resourceReady = false;
        GameRoomHelper.pendingDeepLink = null;
    }

    private Intent opened(boolean appRunning) {
        Intent view = new Intent(Intent.ACTION_VIEW, link).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
        assertEquals(PushReceiverActivity.class.getName(), target.activityInfo.name);
        GameRoomHelper.resourceReady = appRunning;
        Robolectric.buildActivity(PushReceiverActivity.class, view.setClassName(app, target.activityInfo.name)).setup();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void linkOpensItsPageWhenTheAppRuns() {
        Intent next = opened(true);
        assertEquals(CommonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ScriptDetailFragment.class.getName(), next.getStringExtra(CommonActivity.KEY_FRAGMENT));
        assertEquals(5L, next.getBundleExtra(CommonActivity.KEY_ARGS).getLong("scriptId"));
    }

    @Test
    public void linkWaitsForTheStartWhenTheAppDoesNotRun() {
        Intent next = opened(false);
        assertEquals(LaunchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link, GameRoomHelper.pendingDeepLink);
    }
}
