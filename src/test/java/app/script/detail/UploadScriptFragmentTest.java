package app.script.detail;

import static app.script.detail.ScriptHomeFragmentTest.tap;
import static app.script.detail.ScriptHomeFragmentTest.app;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.jubens.R;
import com.yy.comm.base.CommonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.choosestatus.MineSteps;
import server.StandInServer;

/** Uploading a script, as the coupon's script picker opens it: the form asks for each field in turn. */
@RunWith(RobolectricTestRunner.class)
public class UploadScriptFragmentTest {

    @Before
    public void serverAndUser() {
        ScriptHomeFragmentTest.seed();
        ScriptHomeFragmentTest.logIn(7008L);
    }

    @After
    public void reset() {
        MineSteps.logOut();
        StandInServer.stop();
    }

    @Test
    public void theFormAsksForTheNameTheStudioAndTheCover() {
        Activity screen = Robolectric.buildActivity(CommonActivity.class, CommonActivity.newIntent(app, UploadScriptFragment.class, null)).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        View upload = screen.findViewById(R.id.btn_ok);
        tap(upload);
        assertEquals("请先输入剧本名称", ShadowToast.getTextOfLatestToast());
        android.view.ViewGroup form = (android.view.ViewGroup) screen.findViewById(R.id.image_script).getParent();
        ((EditText) form.getChildAt(2)).setText("迷雾庄园");
        ((EditText) form.getChildAt(3)).setText("白夜工作室");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)); // a tap on the same button within 500 ms is dropped
        tap(upload);
        assertEquals("请先上传剧本封面", ShadowToast.getTextOfLatestToast());
    }
}
