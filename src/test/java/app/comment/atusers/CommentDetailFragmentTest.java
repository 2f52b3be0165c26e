package app.comment.atusers;

import static app.script.detail.ScriptHomeFragmentTest.find;
import static app.script.detail.ScriptHomeFragmentTest.openDetail;
import static app.script.detail.ScriptHomeFragmentTest.openNext;
import static app.script.detail.ScriptHomeFragmentTest.texts;
import static app.script.detail.ScriptHomeFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.jubens.R;
import com.yy.eco.model.user.UserCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.script.detail.ScriptHomeFragmentTest;
import server.StandInServer;

/** A post opened from a script's page: its like and the replies under it. */
@RunWith(RobolectricTestRunner.class)
public class CommentDetailFragmentTest {

    @Before
    public void serverAndUser() {
        ScriptHomeFragmentTest.seed();
        StandInServer.get().store.add("comment", new JSONObject().fluentPut("commentId", 9101).fluentPut("scriptId", 501)
                .fluentPut("userId", 7003).fluentPut("userName", "老玩家").fluentPut("textContent", "凶手藏得很深"));
        StandInServer.get().store.add("commentreplay", new JSONObject().fluentPut("commentId", 9101).fluentPut("userId", 7003)
                .fluentPut("userName", "老玩家").fluentPut("textContent", "别剧透"));
        ScriptHomeFragmentTest.logIn(7006L);
    }

    @After
    public void reset() {
        UserCenter.getInstance().clear();
        StandInServer.stop();
    }

    private static Fragment dialog(Activity screen, String tag) {
        Fragment page = ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(0);
        return page.getChildFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void aPostOpensWithItsRepliesAndTakesALikeAndAReply() {
        Activity detail = openDetail("雾都疑案");
        waitFor("the post in the intro", () -> find(detail.getWindow().getDecorView(), "凶手藏得很深") != null);
        find(detail.getWindow().getDecorView(), "凶手藏得很深").performClick();
        Activity post = openNext();
        View root = post.getWindow().getDecorView();
        waitFor("the post's replies", () -> texts(root, R.id.text_desc).contains("别剧透"));

        post.findViewById(R.id.text_like).performClick();
        waitFor("the like shown", () -> "1".equals(((TextView) post.findViewById(R.id.text_like)).getText().toString()));
        assertEquals(7006L, StandInServer.get().store.find("commentlike", "commentId", 9101).getLongValue("userId"));

        post.findViewById(R.id.text_send_comment).performClick();
        waitFor("the reply input", () -> dialog(post, "SendCommentDialog") != null && dialog(post, "SendCommentDialog").getView() != null);
        View input = dialog(post, "SendCommentDialog").requireView();
        ((EditText) input.findViewById(R.id.edit_msg)).setText("同感");
        waitFor("the send button", () -> input.findViewById(R.id.btn_send).isEnabled());
        input.findViewById(R.id.btn_send).performClick();
        waitFor("the reply stored", () -> StandInServer.get().store.find("commentreplay", "textContent", "同感") != null);
        waitFor("the reply shown", () -> texts(root, R.id.text_desc).contains("同感"));
    }
}
