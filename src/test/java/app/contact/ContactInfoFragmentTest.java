package app.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;

import com.yy.comm.base.CommonActivity;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.user.UserCenter;
import com.yy.imui.R;
import com.yy.imui.chat.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.choosestatus.MineSteps;
import app.login.LoginResult;
import app.push.net.ViewUtils;
import app.util.AppUtils;

/** A user's card as the chat opens it (openUserInfo): its chat button opens the one-to-one chat with that user. */
@RunWith(RobolectricTestRunner.class)
public class ContactInfoFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void loggedIn() {
        ViewUtils.putBoolean(app, "PrivacyPolicy", true);
        LoginResult result = new LoginResult();
        result.setUser(new NetworkResponse.UserVO());
        result.getUser().userId = 1001L;
        UserCenter.getInstance().loginSuccess(result);
    }

    @After
    public void reset() {
        MineSteps.logOut();
    }

    @Test
    public void chatButtonOpensTheChatWithThisUser() {
        ContactInfoFragment.openUserInfo(app, 1001L);
        assertNull("no card for oneself", shadowOf(app).getNextStartedActivity());

        ContactInfoFragment.openUserInfo(app, 2002L);
        Intent card = shadowOf(app).getNextStartedActivity();
        CommonActivity activity = Robolectric.buildActivity(CommonActivity.class, card).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); // a frame lays the card out
        Rect back = new Rect(); // the card lays out under the status bar (transparent, not fitted)
        testutil.Seen.visible(activity.findViewById(R.id.image_back)).getGlobalVisibleRect(back);
        assertTrue("the back button shows whole below the status bar", back.top >= AppUtils.getStatusBarHeight(activity)
                && back.height() == activity.findViewById(R.id.image_back).getHeight());
        testutil.Seen.tap(activity.findViewById(R.id.btn_friend_chat));

        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(2002L, chat.getLongExtra("dialogId", 0));
    }
}
