package com.jubens.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayResp;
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

    /**
     * Answers as WeChat does: the answer's bundle with WeChat's token, sent through the SDK's own channel, which names
     * the app's entry screen and adds the sender's package, SDK version and their checksum.
     */
    private void answer(BaseResp resp, int errCode) {
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), sent.getComponent().getClassName());
        Robolectric.buildActivity(WXEntryActivity.class, sent).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void returnFromTheLaunchedMiniProgramLetsTheH5PageGoOn() {
        GWebViewActivity page = Robolectric.buildActivity(GWebViewActivity.class,
                new Intent(app, GWebViewActivity.class).putExtra("url", "http://127.0.0.1:24400/apply")).setup().get();
        WXEntryActivity.prepareMiniProgramLaunch();
        answer(new WXLaunchMiniProgram.Resp(), 0);
        assertEquals("javascript:scriptApplication()", shadowOf(page.webView).getLastEvaluatedJavascript());
        assertFalse(WXEntryActivity.Companion.getMiniProgramLaunching());
    }

    @Test
    public void unpaidAnswerShowsTheRechargeFailure() {
        Robolectric.buildActivity(CommonActivity.class, CommonActivity.newIntent(app, RechargeFragment.class, null)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        answer(new PayResp(), -2);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }
}
