package app.script.detail;

import static app.script.detail.ScriptHomeFragmentTest.tap;
import static app.script.detail.ScriptHomeFragmentTest.openDetail;
import static app.script.detail.ScriptHomeFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.jubens.R;
import com.yy.eco.ui.script.widget.ScriptVideoView;
import com.yy.eco.ui.video.VideoPlayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.choosestatus.MineSteps;
import server.StandInServer;
import xyz.doikki.videoplayer.player.VideoView;

/** A script's video on its page plays in the video screen, which back closes. */
@RunWith(RobolectricTestRunner.class)
public class ScriptVideoTest {

    JSONObject video;

    @After
    public void reset() {
        StandInServer.get().store.all("studiodynamicvideo").remove(video);
        MineSteps.logOut();
    }

    static View videoRow(View root) {
        if (root instanceof ScriptVideoView && testutil.Seen.seen(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = videoRow(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aScriptsVideoPlaysAndBackClosesIt() {
        ScriptHomeFragmentTest.seed();
        ScriptHomeFragmentTest.logIn(7014L);
        String url = StandInServer.get().baseUrl() + "media/fog-trailer.mp4";
        video = StandInServer.get().store.add("studiodynamicvideo", new JSONObject().fluentPut("scriptId", 501)
                .fluentPut("videoUrl", url).fluentPut("landscape", 2));
        Activity detail = openDetail("雾都疑案");
        // the page's other sections load after the video row and may bind its list anew: tap a row still seen after a frame
        View[] play = new View[1];
        waitFor("the video row", () -> {
            View row = videoRow(detail.getWindow().getDecorView());
            if (row == null) return false;
            ScriptHomeFragmentTest.frame();
            play[0] = ((ViewGroup) row).getChildAt(0);
            return testutil.Seen.seen(play[0]);
        });
        testutil.Seen.tap(play[0]);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("videoUrl").endsWith("fog-trailer.mp4"));
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, next).setup().get();
        VideoView view = player.findViewById(R.id.video_view);
        assertEquals(VideoView.STATE_PLAYING, view.getCurrentPlayState());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }
}
