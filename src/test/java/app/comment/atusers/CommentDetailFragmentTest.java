package app.comment.atusers;

import static app.script.detail.ScriptHomeFragmentTest.tap;
import static app.script.detail.ScriptHomeFragmentTest.find;
import static app.script.detail.ScriptHomeFragmentTest.openDetail;
import static app.script.detail.ScriptHomeFragmentTest.openNext;
import static app.script.detail.ScriptHomeFragmentTest.texts;
import static app.script.detail.ScriptHomeFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.jubens.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.choosestatus.MineSteps;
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
                .fluentPut("userName", "老玩家").fluentPut("textContent", "别剧透").fluentPut("replyId", 9201));
        ScriptHomeFragmentTest.logIn(7006L);
    }

    @After
    public void reset() {
        MineSteps.logOut();
        StandInServer.stop();
    }

    private static Fragment dialog(Activity screen, String tag) {
        return dialog(((FragmentActivity) screen).getSupportFragmentManager(), tag);
    }

    /** The fragment of this tag in the manager or in any of its fragments' own managers. */
    private static Fragment dialog(androidx.fragment.app.FragmentManager manager, String tag) {
        Fragment found = manager.findFragmentByTag(tag);
        for (int i = 0; found == null && i < manager.getFragments().size(); i++) {
            found = dialog(manager.getFragments().get(i).getChildFragmentManager(), tag);
        }
        return found;
    }

    @Test
    public void aPostOpensWithItsRepliesAndTakesALikeAndAReply() {
        Activity detail = openDetail("雾都疑案");
        waitFor("the post in the intro", () -> find(detail.getWindow().getDecorView(), "凶手藏得很深") != null);
        TextView listedLike = ScriptHomeFragmentTest.row(find(detail.getWindow().getDecorView(), "凶手藏得很深")).findViewById(R.id.text_like);
        app.util.AppUtils.lastClickTime = 0; // a user's taps stand farther apart than the 500 ms the app takes as one
        tap(listedLike);
        waitFor("the like shown in the list", () -> "1".equals(listedLike.getText().toString()));
        assertEquals(7006L, StandInServer.get().store.find("commentlike", "commentId", 9101).getLongValue("userId"));
        app.util.AppUtils.lastClickTime = 0;
        tap(find(detail.getWindow().getDecorView(), "凶手藏得很深"));
        Activity post = openNext();
        View root = post.getWindow().getDecorView();
        waitFor("the post's replies", () -> texts(root, R.id.text_desc).contains("别剧透"));

        assertEquals("1", ((TextView) post.findViewById(R.id.text_like)).getText().toString());
        app.util.AppUtils.lastClickTime = 0;
        tap(post.findViewById(R.id.text_like));
        waitFor("the like taken back", () -> "0".equals(((TextView) post.findViewById(R.id.text_like)).getText().toString()));
        assertEquals(null, StandInServer.get().store.find("commentlike", "commentId", 9101));
        assertEquals("the list follows the post's page", "0", listedLike.getText().toString());

        tap(post.findViewById(R.id.text_send_comment));
        waitFor("the reply input", () -> dialog(post, "SendCommentDialog") != null && dialog(post, "SendCommentDialog").getView() != null);
        View input = dialog(post, "SendCommentDialog").requireView();
        ((EditText) input.findViewById(R.id.edit_msg)).setText("同感");
        waitFor("the send button", () -> input.findViewById(R.id.btn_send).isEnabled());
        tap(input.findViewById(R.id.btn_send));
        waitFor("the reply stored", () -> StandInServer.get().store.find("commentreplay", "textContent", "同感") != null);
        waitFor("the reply shown", () -> texts(root, R.id.text_desc).contains("同感"));
    }

    private static final String IMAGES = "{\"images\":[{\"url\":\"http://127.0.0.1/a.jpg\",\"width\":100,\"height\":80}]}";
    private static final String VIDEO = "{\"videoUrl\":\"http://127.0.0.1/v.mp4\",\"image\":{\"url\":\"http://127.0.0.1/c.jpg\",\"width\":160,\"height\":90}}";

    /** The first image view under a post's media view. */
    private static View media(View view) {
        if (view instanceof android.widget.ImageView && testutil.Seen.seen(view)
                && isIn(view, com.yy.eco.ui.comment.widget.MMediaView.class)) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = media(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean isIn(View view, Class<?> type) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (type.isInstance(parent)) {
                return true;
            }
        }
        return false;
    }

    private static String started() {
        android.content.Intent next = org.robolectric.Shadows.shadowOf(ScriptHomeFragmentTest.app).getNextStartedActivity();
        return next.getComponent().getShortClassName() + " " + next.getStringExtra(com.yy.comm.base.CommonActivity.KEY_FRAGMENT);
    }

    @Test
    public void aPostsLinksAndMediaOpenWhatTheyName() {
        StandInServer.get().store.find("comment", "commentId", 9101).fluentPut("atListJson", "[{\"userId\":7003,\"userName\":\"老玩家\"}]")
                .fluentPut("scriptTopicJson", "[{\"scriptId\":502,\"scriptName\":\"山海之约\"}]").fluentPut("storeName", "雾都剧场")
                .fluentPut("storeId", 801).fluentPut("mediaFlag", true).fluentPut("mediaConstructor", 536875009).fluentPut("mediaAttribute", IMAGES);
        StandInServer.get().store.add("comment", new JSONObject().fluentPut("commentId", 9102).fluentPut("scriptId", 501).fluentPut("userId", 7003)
                .fluentPut("textContent", "看视频").fluentPut("mediaFlag", true).fluentPut("mediaConstructor", 536875010).fluentPut("mediaAttribute", VIDEO));
        Activity detail = openDetail("雾都疑案");
        waitFor("the video post", () -> find(detail.getWindow().getDecorView(), "看视频") != null);
        waitFor("the video's cover in the list", () -> media(detail.getWindow().getDecorView()) != null);
        tap(media(detail.getWindow().getDecorView()));
        assertEquals("http://127.0.0.1/v.mp4", org.robolectric.Shadows.shadowOf(ScriptHomeFragmentTest.app).getNextStartedActivity().getStringExtra("videoUrl"));
        tap(find(detail.getWindow().getDecorView(), "看视频"));
        Activity videoPost = openNext();
        tap(media(videoPost.getWindow().getDecorView()));
        assertEquals("http://127.0.0.1/v.mp4", org.robolectric.Shadows.shadowOf(ScriptHomeFragmentTest.app).getNextStartedActivity().getStringExtra("videoUrl"));

        waitFor("the post", () -> find(detail.getWindow().getDecorView(), "凶手藏得很深@ 老玩家# 山海之约") != null);
        tap(find(detail.getWindow().getDecorView(), "凶手藏得很深@ 老玩家# 山海之约"));
        Activity post = openNext();
        TextView text = post.findViewById(R.id.text_desc);
        app.util.ClickSpan[] links = ((android.text.Spanned) text.getText()).getSpans(0, text.length(), app.util.ClickSpan.class);
        links[0].onClick(text);
        assertTrue(started().endsWith("UserHomepageFragment2"));
        links[1].onClick(text);
        assertTrue(started().endsWith("ScriptDetailFragment"));
        tap(post.findViewById(R.id.text_store));
        assertTrue(started().endsWith("StoreDetailFragment"));
        tap(media(post.getWindow().getDecorView()));
        assertTrue(started().contains("ImageBrowseActivity"));
        waitFor("the reply", () -> texts(post.getWindow().getDecorView(), R.id.text_desc).contains("别剧透"));
        tap(ScriptHomeFragmentTest.row(find(post.getWindow().getDecorView(), "别剧透")).findViewById(R.id.image_avatar));
        assertTrue(started().endsWith("UserHomepageFragment2"));
    }

    @Test
    public void aPostsAuthorIsFollowedAndReportedAndAReplyIsAnswered() {
        Activity detail = openDetail("雾都疑案");
        waitFor("the post in the intro", () -> find(detail.getWindow().getDecorView(), "凶手藏得很深") != null);
        tap(find(detail.getWindow().getDecorView(), "凶手藏得很深"));
        Activity post = openNext();
        View root = post.getWindow().getDecorView();

        tap(post.findViewById(R.id.image_more));
        tap(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.text_follow));
        waitFor("the follow", () -> StandInServer.get().store.find("follow", "followUser", 7003) != null);
        assertEquals(7006L, StandInServer.get().store.find("follow", "followUser", 7003).getLongValue("followerId"));

        tap(post.findViewById(R.id.image_more));
        tap(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.text_feedback));
        waitFor("the report form", () -> ((FragmentActivity) post).getSupportFragmentManager().findFragmentByTag("FeedbackFragment") != null
                && ((FragmentActivity) post).getSupportFragmentManager().findFragmentByTag("FeedbackFragment").getView() != null);
        View report = ((FragmentActivity) post).getSupportFragmentManager().findFragmentByTag("FeedbackFragment").requireView();
        firstEdit(report).setText("剧透了结局");
        tap(report.findViewById(R.id.btn_ok));
        waitFor("the report sent", () -> "发送成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(7006L, StandInServer.get().store.find("feedback", "feedbackContent", "剧透了结局").getLongValue("userId"));

        waitFor("the reply", () -> texts(root, R.id.text_desc).contains("别剧透"));
        tap(find(root, "别剧透"));
        waitFor("the reply input", () -> dialog(post, "SendCommentDialog") != null && dialog(post, "SendCommentDialog").getView() != null);
        View input = dialog(post, "SendCommentDialog").requireView();
        assertEquals("回复 老玩家", ((EditText) input.findViewById(R.id.edit_msg)).getHint().toString());
        ((EditText) input.findViewById(R.id.edit_msg)).setText("你也是");
        waitFor("the send button", () -> input.findViewById(R.id.btn_send).isEnabled());
        tap(input.findViewById(R.id.btn_send));
        waitFor("the answer stored", () -> StandInServer.get().store.find("commentreplay", "textContent", "你也是") != null);
        assertEquals(7003L, StandInServer.get().store.find("commentreplay", "textContent", "你也是").getLongValue("repliedUserId"));
    }

    private static EditText firstEdit(View view) {
        if (view instanceof EditText && testutil.Seen.seen(view)) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            EditText found = firstEdit(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
