package app.script.detail;

import static app.script.detail.ScriptHomeFragmentTest.app;
import static app.script.detail.ScriptHomeFragmentTest.find;
import static app.script.detail.ScriptHomeFragmentTest.openDetail;
import static app.script.detail.ScriptHomeFragmentTest.openNext;
import static app.script.detail.ScriptHomeFragmentTest.texts;
import static app.script.detail.ScriptHomeFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.eco.model.user.UserCenter;
import com.yy.eco.ui.comment.CommentListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.room.ui.NearbyRoomFragment;
import server.StandInServer;
import ui.dialog.auth.RealNameAuthDialog;
import ui.script.comment.DanmuInputDialog;

/** A script's page opened from the scripts tab: its header and buttons, danmaku, comments and score. */
@RunWith(RobolectricTestRunner.class)
public class ScriptDetailFragmentTest {

    @Before
    public void serverAndUser() {
        ScriptHomeFragmentTest.seed();
        ScriptHomeFragmentTest.logIn(7002L);
    }

    @After
    public void reset() {
        UserCenter.getInstance().clear();
        StandInServer.stop();
    }

    static Fragment dialog(Activity screen, String tag) {
        for (Fragment page : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            Fragment found = page.getChildFragmentManager().findFragmentByTag(tag);
            if (found != null) {
                return found;
            }
        }
        return ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void backArrowClosesAndTheBottomButtonsOpenNearbyRoomsOrAskForRealName() {
        Activity detail = openDetail("雾都疑案");
        View nearby = detail.findViewById(R.id.btn_nearby);
        assertEquals("附近房间", ((android.widget.TextView) nearby).getText().toString());
        nearby.performClick();
        Intent rooms = shadowOf(app).getNextStartedActivity();
        assertEquals(NearbyRoomFragment.class.getName(), rooms.getStringExtra(CommonActivity.KEY_FRAGMENT));

        find(detail.findViewById(R.id.layout_bottom), "创建房间").performClick();
        waitFor("the real-name dialog", () -> dialog(detail, "RealnameAuthDialog") instanceof RealNameAuthDialog);

        detail.findViewById(R.id.image_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aBannerToAScriptTheServerDoesNotKnowClosesItsPageWithTheServersWord() {
        StandInServer.get().store.all("scriptbanner").clear(); // the seed's banners aside, this one shows first
        StandInServer.get().store.add("scriptbanner", new JSONObject().fluentPut("id", 999).fluentPut("type", 1));
        com.yy.eco.MainActivity main = org.robolectric.Robolectric.buildActivity(com.yy.eco.MainActivity.class,
                new Intent(app, com.yy.eco.MainActivity.class)).setup().get();
        main.binding.tabLayout.g(1).e.performClick();
        View tab = main.fragments.get(1).requireView();
        waitFor("the banner", () -> tab.findViewById(R.id.image) != null && tab.findViewById(R.id.image).isShown());
        ((View) tab.findViewById(R.id.image).getParent()).performClick();
        Activity detail = openNext();
        waitFor("the page closed", detail::isFinishing);
        assertEquals("剧本不存在", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSentDanmakuReachesTheServer() {
        Activity detail = openDetail("雾都疑案");
        detail.findViewById(R.id.image_send_danmu).performClick();
        waitFor("the danmaku input", () -> dialog(detail, "SendCommentDialog") instanceof DanmuInputDialog);
        View input = dialog(detail, "SendCommentDialog").requireView();
        ((EditText) input.findViewById(R.id.edit_msg)).setText("好看");
        input.findViewById(R.id.btn_send).performClick();
        waitFor("the danmaku stored", () -> StandInServer.get().store.find("barrage", "textContent", "好看") != null);
        assertEquals(501L, StandInServer.get().store.find("barrage", "textContent", "好看").getLongValue("scriptId"));
    }

    @Test
    public void theIntroShowsThePostsAndLeadsToAllCommentsAndTheScore() {
        StandInServer.get().store.add("comment", new JSONObject().fluentPut("commentId", 9001).fluentPut("scriptId", 501)
                .fluentPut("userId", 7003).fluentPut("userName", "老玩家").fluentPut("textContent", "结局很意外"));
        Activity detail = openDetail("雾都疑案");
        waitFor("the post in the intro", () -> texts(detail.getWindow().getDecorView(), R.id.text_desc).contains("结局很意外"));

        find(detail.getWindow().getDecorView(), "我要评分").performClick();
        waitFor("the score dialog", () -> dialog(detail, "ScriptScoreDialog") != null);
        View score = dialog(detail, "ScriptScoreDialog").requireView();
        ((android.view.ViewGroup) score.findViewById(R.id.layout_star)).getChildAt(3).performClick();
        find(score, "提交评分").performClick();
        waitFor("the score stored", () -> StandInServer.get().store.find("score", "scriptId", 501) != null);
        assertEquals(4, StandInServer.get().store.find("score", "scriptId", 501).getIntValue("score"));

        find(detail.getWindow().getDecorView(), "查看全部评论").performClick();
        Intent all = shadowOf(app).peekNextStartedActivity();
        assertEquals(CommentListFragment.class.getName(), all.getStringExtra(CommonActivity.KEY_FRAGMENT));
        Activity list = openNext();
        waitFor("the whole comment list", () -> texts(list.getWindow().getDecorView(), R.id.text_desc).contains("结局很意外"));
        assertFalse(texts(list.getWindow().getDecorView(), R.id.text_script_name).isEmpty());
    }
}
