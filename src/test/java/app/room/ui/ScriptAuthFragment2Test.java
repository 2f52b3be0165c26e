package app.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.jubens.R;
import com.yy.comm.base.CommonActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.net.client.ApiClient;

/**
 * The store-code screen as the scanner opens it: a simulated open before any script is chosen, while the
 * store's answers have not come (here the server is out of reach, so 模拟开本 stays as the layout shows it).
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptAuthFragment2Test {

    private final String api = ApiClient.BASE_URL;

    @After
    public void reset() {
        ApiClient.BASE_URL = api;
    }

    @Test
    public void simulatedOpenBeforeAScriptIsChosenAsksForOne() {
        ApiClient.BASE_URL = "http://127.0.0.1:9/";
        Bundle args = new Bundle();
        args.putLong("storeId", 11L);
        CommonActivity.startFragment(RuntimeEnvironment.getApplication(), ScriptAuthFragment2.class, args);
        CommonActivity screen = Robolectric.buildActivity(CommonActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RoomScreenTest.tap(screen.findViewById(R.id.btn_moni));
        assertEquals("请先选择剧本", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
