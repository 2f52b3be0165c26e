package app.choosestatus;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.eco.model.user.UserCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import server.StandInServer;

/** My own homepage's tabs: the profile tab's labels, a DM's career tab with its script types, the gifts I received. */
@RunWith(RobolectricTestRunner.class)
public class HomepageTabsTest {

    @After
    public void logOut() {
        MineSteps.logOut();
    }

    /** Opens my homepage and waits for its tab of this class. */
    private static <T extends Fragment> T openTab(Class<T> type) {
        UserHomepageFragment2.Companion.launch(RuntimeEnvironment.getApplication(), UserCenter.getInstance().getUserId());
        CommonActivity screen = MineSteps.openNext();
        Fragment[] tab = new Fragment[1];
        MineSteps.until(() -> {
            for (Fragment child : screen.fragment.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child) && child.getView() != null) tab[0] = child;
            }
            return tab[0] != null;
        });
        return type.cast(tab[0]);
    }

    /** Taps the add button, picks this choice in the dialog of this tag and confirms. */
    private static void choose(Fragment tab, int add, String tag, String choice) {
        MineSteps.tap(tab.requireView().findViewById(add));
        MineSteps.until(() -> tab.getChildFragmentManager().findFragmentByTag(tag) != null);
        View dialog = ((DialogFragment) tab.getChildFragmentManager().findFragmentByTag(tag)).requireView();
        MineSteps.until(() -> MineSteps.text(dialog.findViewById(R.id.flex_box_types), choice) != null);
        MineSteps.tap(MineSteps.text(dialog.findViewById(R.id.flex_box_types), choice));
        MineSteps.tap(dialog.findViewById(R.id.btn_ok));
    }

    @Test
    public void iPickAPersonalityLabelThatIsSavedAndShown() {
        MineSteps.logIn("13900006565");
        JSONObject me = StandInServer.get().store.user(UserCenter.getInstance().getUserId());
        UserHomepageFragment profile = openTab(UserHomepageFragment.class);
        MineSteps.until(() -> MineSteps.text(profile.requireView(), "+ 性格标签") != null);
        choose(profile, R.id.text_add_type, "SelectPersonalLabelDialog", "推理控");
        MineSteps.until(() -> Collections.singletonList("推理控").equals(me.get("personalityLabel")));
        MineSteps.until(() -> MineSteps.text(profile.requireView().findViewById(R.id.flex_box), "推理控") != null);
    }

    @Test
    public void aDmAddsAScriptTypeOnTheCareerTab() {
        MineSteps.logIn("13900006767");
        JSONObject me = StandInServer.get().store.user(UserCenter.getInstance().getUserId());
        me.put("dmId", StandInServer.get().store.newId());
        CareerFragment career = openTab(CareerFragment.class);
        MineSteps.until(() -> MineSteps.text(career.requireView(), "+ 剧本类型") != null);
        choose(career, R.id.text_add_type, "ScriptTypeDialog", "推理本");
        MineSteps.until(() -> MineSteps.text(career.requireView().findViewById(R.id.flex_box), "推理本") != null);
        assertEquals(Collections.singletonList("推理本"), me.get("tag"));
    }

    @Test
    public void theGiftsTabShowsGiftsBoughtForMeAndAGiverShortOfDiamondsIsRefused() {
        MineSteps.logIn("13900006868");
        long me = UserCenter.getInstance().getUserId();
        JSONObject giver = StandInServer.get().store.userByMobile("13900006869", "86");
        JSONObject rose = StandInServer.get().store.add("gamemallgood", new JSONObject().fluentPut("goodsName", "玫瑰")
                .fluentPut("goodsType", 3).fluentPut("worthType", 0).fluentPut("worthTypeNum", 10));
        com.yy.eco.model.http.bean.NetworkRequest.PresentGiftReq gift = new com.yy.eco.model.http.bean.NetworkRequest.PresentGiftReq();
        gift.goodsId = rose.getLong("id");
        gift.giveType = 2;
        gift.num = 2;
        gift.acceptUserList = Collections.singletonList(me);
        try {
            giver.put("diamond", 15);
            assertEquals(1342243352, StandInServer.send(giver.getLongValue("userId"), gift).getIntValue("errorCode"));
            giver.put("diamond", 25);
            assertEquals(0, StandInServer.send(giver.getLongValue("userId"), gift).getIntValue("errorCode"));
            assertEquals(5, giver.getIntValue("diamond"));

            UserHomepageFragment2.Companion.launch(RuntimeEnvironment.getApplication(), me);
            CommonActivity screen = MineSteps.openNext();
            androidx.viewpager.widget.ViewPager pager = screen.findViewById(R.id.view_pager);
            MineSteps.until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
            pager.setCurrentItem(2);
            MineSteps.until(() -> MineSteps.text(pager, "玫瑰") != null && MineSteps.text(pager, "X2") != null);
        } finally {
            StandInServer.get().store.all("gamemallgood").remove(rose);
        }
    }
}
