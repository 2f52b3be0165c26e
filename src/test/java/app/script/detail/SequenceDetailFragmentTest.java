package app.script.detail;

import static app.script.detail.ScriptHomeFragmentTest.tap;
import static app.script.detail.ScriptHomeFragmentTest.app;
import static app.script.detail.ScriptHomeFragmentTest.find;
import static app.script.detail.ScriptHomeFragmentTest.openNext;
import static app.script.detail.ScriptHomeFragmentTest.row;
import static app.script.detail.ScriptHomeFragmentTest.texts;
import static app.script.detail.ScriptHomeFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.eco.MainActivity;
import com.yy.eco.ui.home.widget.BannerImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.choosestatus.MineSteps;
import server.StandInServer;

/** A series reached from the scripts tab's banner: its scripts, a script's detail, and its favourite. */
@RunWith(RobolectricTestRunner.class)
public class SequenceDetailFragmentTest {

    @Before
    public void serverAndUser() {
        ScriptHomeFragmentTest.seed();
        StandInServer.get().store.add("sequence", new JSONObject().fluentPut("id", 601).fluentPut("title", "山海系列")
                .fluentPut("seqDescribe", "两部曲").fluentPut("scriptIds", Arrays.asList(501, 502)));
        StandInServer.get().store.add("scriptbanner", new JSONObject().fluentPut("id", 601).fluentPut("type", 0));
        ScriptHomeFragmentTest.logIn(7004L);
    }

    @After
    public void reset() {
        MineSteps.logOut();
        StandInServer.stop();
    }

    private static View banner(View root) {
        if (root instanceof BannerImageView && testutil.Seen.seen(root)) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = banner(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theBannerOpensTheSeriesWhoseScriptsOpenTheirDetailAndItCanBeAFavourite() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        tap(main.binding.tabLayout.getTabAt(1).getCustomView());
        View tab = main.fragments.get(1).requireView();
        // Once the list has loaded (each load binds the banner row anew), back up to the banner.
        waitFor("the featured scripts", () -> find(tab, "雾都疑案") != null);
        ScriptHomeFragmentTest.scrollTo(tab.findViewById(R.id.recycler_view), 0);
        waitFor("the banner", () -> banner(tab) != null);
        // The series' banner comes after the seed's: scroll the banner row to it.
        androidx.recyclerview.widget.RecyclerView banners = (androidx.recyclerview.widget.RecyclerView) banner(tab).getParent();
        int mine = StandInServer.get().store.all("scriptbanner").indexOf(StandInServer.get().store.find("scriptbanner", "id", 601));
        waitFor("the series' banner", () -> ScriptHomeFragmentTest.scrollTo(banners, mine) != null);
        tap(((android.view.ViewGroup) banners.findViewHolderForAdapterPosition(mine).itemView).getChildAt(0));
        assertEquals(SequenceDetailFragment.class.getName(), shadowOf(app).peekNextStartedActivity().getStringExtra(CommonActivity.KEY_FRAGMENT));
        Activity series = openNext();
        waitFor("the series' scripts", () -> find(series.getWindow().getDecorView(), "山海之约") != null);
        assertEquals(true, texts(series.getWindow().getDecorView(), R.id.text_title).containsAll(Arrays.asList("雾都疑案", "山海之约")));
        // the series names no studio of its own: the server gives its scripts' studio as its maker
        assertEquals(Arrays.asList("发起者：雾都工作室"), texts(series.getWindow().getDecorView(), R.id.text_author));

        tap(series.findViewById(R.id.btn_collect));
        waitFor("the series kept as a favourite", () -> StandInServer.get().store.find("favourite", "scriptId", 601) != null);
        assertEquals(0, StandInServer.get().store.find("favourite", "scriptId", 601).getIntValue("type"));

        tap(row(find(series.getWindow().getDecorView(), "山海之约")));
        assertEquals(ScriptDetailFragment.class.getName(), shadowOf(app).getNextStartedActivity().getStringExtra(CommonActivity.KEY_FRAGMENT));
    }
}
