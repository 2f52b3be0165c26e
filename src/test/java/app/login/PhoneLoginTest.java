package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jubens.R;
import com.sun.net.httpserver.HttpServer;
import com.yy.eco.MainActivity;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.user.UserCenter;
import com.yy.eco.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.net.client.ApiClient;
import app.network.api.RequestSenderTest;
import app.ui.binding.PhoneLoginBinding;

/** The phone login: number and code typed on the phone login screen go to the server; its answer logs in or not. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    HttpServer peer;
    volatile String answer;
    volatile Map<String, String> received;

    @Before
    public void startPeer() throws Exception {
        peer = RequestSenderTest.peer(form -> {
            received = form;
            return answer;
        });
        ApiClient.BASE_URL = "http://127.0.0.1:" + peer.getAddress().getPort() + "/";
    }

    @After
    public void reset() {
        peer.stop(0);
        ApiClient.BASE_URL = System.getProperty("api.url", "http://127.0.0.1:24400/");
        UserCenter.getInstance().clear();
    }

    /** Opens login, goes on to the phone login screen, types the number and code and taps login. */
    private LoginActivity typeAndTapLogin() throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        activity.findViewById(R.id.btn_login_phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PhoneLoginFragment screen = (PhoneLoginFragment) activity.getSupportFragmentManager().findFragmentByTag("PhoneLoginFragment");
        ((EditText) activity.findViewById(R.id.edit_phone)).setText("13800138000");
        ((EditText) activity.findViewById(R.id.edit_sms)).setText("2468");
        shadowOf(Looper.getMainLooper()).idle();
        PhoneLoginBinding binding = (PhoneLoginBinding) screen.getBinding();
        assertTrue(binding.submitButton.isEnabled());
        binding.submitButton.performClick();
        for (int i = 0; i < 200 && (received == null || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        JSONObject request = JSON.parseObject(received.get("json"));
        assertEquals(String.valueOf(NetworkRequest.PhoneNumAndCodeLoginReq.constructor), received.get("cmdId"));
        assertEquals("13800138000", request.getString("mobile"));
        assertEquals("2468", request.getString("messageCode"));
        assertEquals("86", request.getString("langCode"));
        return activity;
    }

    @Test
    public void acceptedCodeLogsInAndOpensMain() throws Exception {
        answer = "{\"errorCode\":0,\"deviceId\":3,\"sessionId\":9,\"userVO\":{\"userId\":1001}}";
        typeAndTapLogin();
        assertTrue(UserCenter.getInstance().isLogin());
        assertEquals(1001L, UserCenter.getInstance().getUserId());
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void refusedCodeKeepsTheUserOutOnTheScreen() throws Exception {
        answer = "{\"errorCode\":3,\"errorMessage\":\"wrong code\"}";
        LoginActivity activity = typeAndTapLogin();
        assertFalse(UserCenter.getInstance().isLogin());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
