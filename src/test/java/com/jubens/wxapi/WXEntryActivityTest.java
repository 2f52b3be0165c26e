package com.jubens.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.yy.comm.base.CommonActivity;
import com.yy.eco.ui.mine.GWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.exchange.RechargeFragment;

/** WeChat's answers reach the screens that wait for them through its entry screen. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void answer(String command, int errCode) {
        Robolectric.buildActivity(WXEntryActivity.class, new Intent(app, WXEntryActivity.class)
                .putExtra("wx.command", command).putExtra("wx.errCode", errCode)).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void returnFromTheLaunchedMiniProgramLetsTheH5PageGoOn() {
        GWebViewActivity page = Robolectric.buildActivity(GWebViewActivity.class,
                new Intent(app, GWebViewActivity.class).putExtra("url", "http://127.0.0.1:24400/apply")).setup().get();
        WXEntryActivity.prepareMiniProgramLaunch();
        answer("miniProgram", 0);
        assertEquals("javascript:scriptApplication()", shadowOf(page.webView).getLastEvaluatedJavascript());
        assertFalse(WXEntryActivity.Companion.getMiniProgramLaunching());
    }

    @Test
    public void unpaidAnswerShowsTheRechargeFailure() {
        Robolectric.buildActivity(CommonActivity.class, CommonActivity.newIntent(app, RechargeFragment.class, null)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        answer("pay", -2);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }
}
