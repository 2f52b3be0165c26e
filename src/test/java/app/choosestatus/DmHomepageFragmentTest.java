package app.choosestatus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.eco.model.user.UserCenter;

import org.junit.After;
import org.junit.Test;
import static org.junit.Assert.assertEquals;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import server.StandInServer;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My DM homepage (Mine avatar, settings row 1): its back arrow leaves it. */
@RunWith(RobolectricTestRunner.class)
public class DmHomepageFragmentTest {

    @After
    public void logOut() {
        MineSteps.logOut();
    }

    @Test
    public void theBackArrowClosesTheHomepage() {
        MineSteps.logIn("13900004444");
        DmHomepageFragment.launch(RuntimeEnvironment.getApplication(), UserCenter.getInstance().getUserId());
        CommonActivity screen = MineSteps.openNext();
        assertFalse(screen.isFinishing());
        MineSteps.tap(screen.findViewById(R.id.image_back));
        MineSteps.until(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void moreMedalsListsTheDmsMedals() {
        MineSteps.logIn("13900004545");
        long me = UserCenter.getInstance().getUserId();
        StandInServer.get().store.add("dmmedal", new JSONObject().fluentPut("dmUserId", me).fluentPut("scriptId", 1L).fluentPut("scriptTitle", "长夜").fluentPut("openScriptNum", "12"));
        DmHomepageFragment.launch(RuntimeEnvironment.getApplication(), me);
        CommonActivity home = MineSteps.openNext();
        MineSteps.until(() -> ((DmHomepageFragment) home.fragment).getStatisticsInfo() != null);
        MineSteps.tap(home.findViewById(R.id.text_more_medal));
        CommonActivity medals = MineSteps.openNext();
        assertEquals(DmMedalListFragment.class, medals.fragment.getClass());
        assertEquals(UserCenter.getInstance().nickName, ((TextView) medals.findViewById(R.id.text_name)).getText().toString());
        MineSteps.until(() -> "1".contentEquals(((TextView) medals.findViewById(R.id.text_num)).getText()));
    }

    @Test
    public void moreAchievementsWithNoneKeepsTheHomepage() {
        MineSteps.logIn("13900004646");
        DmHomepageFragment.launch(RuntimeEnvironment.getApplication(), UserCenter.getInstance().getUserId());
        CommonActivity home = MineSteps.openNext();
        MineSteps.until(() -> ((DmHomepageFragment) home.fragment).getStatisticsInfo() != null);
        MineSteps.tap(home.findViewById(R.id.text_more_achievement));
        assertFalse(home.isFinishing());
        assertEquals("更多", ((TextView) home.findViewById(R.id.text_more_achievement)).getText().toString());
    }
}
