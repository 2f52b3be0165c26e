package app.script.detail;

import static app.script.detail.ScriptDetailFragmentTest.dialog;
import static app.script.detail.ScriptHomeFragmentTest.tap;
import static app.script.detail.ScriptHomeFragmentTest.find;
import static app.script.detail.ScriptHomeFragmentTest.openDetail;
import static app.script.detail.ScriptHomeFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.jubens.R;
import com.yy.eco.model.user.UserCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.choosestatus.MineSteps;
import app.mine.labels.ChangeNameDialog;
import server.StandInServer;

/** A user still under the default nickname is asked for a name before their first danmaku. */
@RunWith(RobolectricTestRunner.class)
public class DefaultNicknameTest {

    @After
    public void logOut() {
        MineSteps.logOut();
    }

    @Test
    public void theDefaultNicknameIsReplacedAtTheServerAndAnEmptyOneRefused() {
        ScriptHomeFragmentTest.seed();
        ScriptHomeFragmentTest.logIn(7013L);
        UserCenter.getInstance().updateNickname("用户_7013");
        Activity detail = openDetail("雾都疑案");
        tap(detail.findViewById(R.id.image_send_danmu));
        waitFor("the danmaku input", () -> dialog(detail, "SendCommentDialog") != null);
        View input = dialog(detail, "SendCommentDialog").requireView();
        ((EditText) input.findViewById(R.id.edit_msg)).setText("好看");
        tap(input.findViewById(R.id.btn_send));
        waitFor("the rename dialog", () -> dialog(detail, "ChangeNameDialog") instanceof ChangeNameDialog);
        View rename = dialog(detail, "ChangeNameDialog").requireView();

        tap(find(rename, "确定"));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) rename.findViewById(R.id.edit)).setText("雾都侦探");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(find(rename, "确定"));
        waitFor("the new name kept", () -> "雾都侦探".equals(StandInServer.get().store.user(7013L).getString("nickName"))
                && "雾都侦探".equals(UserCenter.getInstance().nickName) && dialog(detail, "ChangeNameDialog") == null);
    }

    @Test
    public void theNameSentIsKeptWhenTheFieldIsEditedBeforeTheReply() {
        ScriptHomeFragmentTest.seed();
        ScriptHomeFragmentTest.logIn(7014L);
        UserCenter.getInstance().updateNickname("用户_7014");
        Activity detail = openDetail("雾都疑案");
        tap(detail.findViewById(R.id.image_send_danmu));
        waitFor("the danmaku input", () -> dialog(detail, "SendCommentDialog") != null);
        View input = dialog(detail, "SendCommentDialog").requireView();
        ((EditText) input.findViewById(R.id.edit_msg)).setText("好看");
        tap(input.findViewById(R.id.btn_send));
        waitFor("the rename dialog", () -> dialog(detail, "ChangeNameDialog") instanceof ChangeNameDialog);
        View rename = dialog(detail, "ChangeNameDialog").requireView();

        ((EditText) rename.findViewById(R.id.edit)).setText("雾都侦探");
        tap(find(rename, "确定"));
        ((EditText) rename.findViewById(R.id.edit)).setText("雾都侦探二号");
        waitFor("the dialog closed", () -> dialog(detail, "ChangeNameDialog") == null);
        assertEquals("雾都侦探", StandInServer.get().store.user(7014L).getString("nickName"));
        assertEquals("雾都侦探", UserCenter.getInstance().nickName);
    }
}
