package app.choosestatus;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.eco.model.user.UserCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** Another user's homepage: their name, and following them. */
@RunWith(RobolectricTestRunner.class)
public class UserHomepageFragment2Test {

    @After
    public void logOut() {
        MineSteps.logOut();
    }

    @Test
    public void followingAUserIsKeptAndShown() {
        StandInServer.start();
        long other = StandInServer.get().store.userByMobile("13900007171", "86").getLongValue("userId");
        MineSteps.logIn("13900007272");
        UserHomepageFragment2.Companion.launch(RuntimeEnvironment.getApplication(), other);
        CommonActivity screen = MineSteps.openNext();
        TextView follow = screen.findViewById(R.id.text_follow);
        MineSteps.until(() -> "关注".contentEquals(follow.getText()) && follow.isShown());
        MineSteps.tap(follow);
        MineSteps.until(() -> "已关注".contentEquals(follow.getText()));
        assertEquals(other, StandInServer.get().store.find("follow", f ->
                f.getLongValue("followerId") == UserCenter.getInstance().getUserId()).getLongValue("followUser"));
    }
}
