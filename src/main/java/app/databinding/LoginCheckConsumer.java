/*
 * Routes the launch screen after a login check. The incoming string does not affect the choice,
 * which rests only on UserCenter's login state: a logged-in user opens the main screen, and anyone
 * else opens the login screen.
 */
package app.databinding;

import com.yy.eco.LaunchActivity;
import com.yy.eco.model.user.UserCenter;

import io.reactivex.functions.Consumer;

public class LoginCheckConsumer implements Consumer {
    public final LaunchActivity activity;

    public LoginCheckConsumer(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        String userInfo = (String) o;
        UserCenter userCenter = UserCenter.getInstance();
        if(userCenter.isLogin()) {
            LaunchActivity.startMainActivity(activity);
        }else {
            LaunchActivity.startLoginActivity(activity);
        }
    }
}
