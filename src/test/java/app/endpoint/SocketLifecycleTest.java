package app.endpoint;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.user.UserCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import app.login.LoginResult;

/** The socket endpoint learns of a login and a logout through the LoginChange event that the app posts. */
@RunWith(RobolectricTestRunner.class)
public class SocketLifecycleTest {

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    @Test
    public void loginAndLogoutReachTheEndpoint() throws Exception {
        NettyEndpoint endpoint = NettyEndpoint.getInstance();
        LoginResult result = new LoginResult();
        result.setUser(new NetworkResponse.UserVO());
        result.getUser().userId = 1001L;
        UserCenter.getInstance().loginSuccess(result);
        assertTrue(waitFor(() -> endpoint.isLogin));
        UserCenter.getInstance().clear();
        assertTrue(waitFor(() -> !endpoint.isLogin));
    }
}
