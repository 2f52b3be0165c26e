package app.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.jubens.R;
import com.yy.comm.base.CommonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The store-code screen (job 11) as the scanner opens it: a simulated open before any script is chosen. */
@RunWith(RobolectricTestRunner.class)
public class ScriptAuthFragment2Test {

    @Test
    public void simulatedOpenBeforeAScriptIsChosenAsksForOne() {
        StandInServer.start();
        Bundle args = new Bundle();
        args.putLong("storeId", 11L);
        CommonActivity.startFragment(RuntimeEnvironment.getApplication(), ScriptAuthFragment2.class, args);
        CommonActivity screen = Robolectric.buildActivity(CommonActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.btn_moni).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先选择剧本", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
