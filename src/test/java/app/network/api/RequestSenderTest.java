package app.network.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.user.UserCenter;
import com.yy.eco.ui.mall.http.DecodeConverterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import app.crypto.AddressCrypto;
import app.net.client.ApiClient;
import app.ui.base.RouterApplication;
import io.reactivex.observers.TestObserver;

/**
 * A request's round trip through the encrypting converters, against an HTTP peer on loopback that
 * decrypts the form with the chosen key pair and answers in the encrypted envelope.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestSenderTest {

    HttpServer peer;
    volatile String answer;
    volatile Map<String, String> received;
    volatile JSONObject receivedJson;

    @Before
    public void startPeer() throws IOException {
        System.setProperty("api.timeout", "2");
        RouterApplication.appContext = RuntimeEnvironment.getApplication();
        peer = peer(form -> {
            received = form;
            receivedJson = JSON.parseObject(form.get("json"));
            return answer;
        });
        ApiClient.BASE_URL = "http://127.0.0.1:" + peer.getAddress().getPort() + "/";
        UserCenter.getInstance().userId = 42;
        UserCenter.getInstance().sessionId = 7;
    }

    /**
     * Starts a loopback peer that hands each request's form (its decrypted JSON under "json") to the answers; an
     * answer starting with "{" goes back in the encrypted envelope, another as it is, null not at all.
     */
    public static HttpServer peer(Function<Map<String, String>, String> answers) throws IOException {
        HttpServer peer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        peer.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> form = new HashMap<>();
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
            }
            int index = Integer.parseInt(form.get("keyIndex"));
            String ak = DecodeConverterFactory.APP_AK[index], iv = DecodeConverterFactory.APP_IV[index];
            form.put("json", new String(AddressCrypto.decrypt(
                    Base64.getDecoder().decode(form.get("data")), ak, iv), StandardCharsets.UTF_8));
            String answer = answers.apply(form);
            if (answer == null) {
                return;
            }
            String reply = answer.startsWith("{") ? "{\"cmdId\":\"" + form.get("cmdId") + "\",\"response\":\""
                    + Base64.getEncoder().encodeToString(AddressCrypto.encrypt(answer.getBytes(StandardCharsets.UTF_8), ak, iv))
                    + "\"}" : answer;
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        peer.start();
        return peer;
    }

    @After
    public void stopPeer() {
        peer.stop(0);
    }

    TestObserver<NetworkResponse.GetTCPGatewayResp> send() {
        TestObserver<NetworkResponse.GetTCPGatewayResp> observer = new TestObserver<>();
        RequestSender.sendRequest(new NetworkRequest.GetTCPGatewayReq(), NetworkResponse.GetTCPGatewayResp.class)
                .subscribe(observer);
        // the shared client may predate api.timeout (made by an earlier test): wait its own read timeout and ~20 s more
        long bound = ApiClient.getInstance().client.readTimeoutMillis() + 20000;
        for (long waited = 0; waited < bound && observer.valueCount() == 0 && observer.errorCount() == 0; waited += 25) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        return observer;
    }

    @Test
    public void requestGoesOutEncryptedAndTheAnswerIsDecrypted() {
        answer = "{\"errorCode\":0,\"ipList\":[\"127.0.0.1:9000\"]}";
        TestObserver<NetworkResponse.GetTCPGatewayResp> observer = send();
        observer.assertNoErrors();
        assertEquals("127.0.0.1:9000", observer.values().get(0).ipList.get(0));
        assertEquals(String.valueOf(NetworkRequest.GetTCPGatewayReq.constructor), received.get("cmdId"));
        assertEquals(42L, receivedJson.getLongValue("userId"));
        assertEquals(7L, receivedJson.getLongValue("sessionId"));
    }

    @Test
    public void anAnswerThatIsNoEnvelopeFailsTheCall() {
        answer = "<html>bad gateway</html>";
        TestObserver<NetworkResponse.GetTCPGatewayResp> observer = send();
        observer.assertError(IOException.class);
        assertTrue(observer.errors().get(0).getMessage().startsWith("bad answer"));
    }

    @Test
    public void aPeerThatNeverAnswersTimesOut() {
        answer = null;
        TestObserver<NetworkResponse.GetTCPGatewayResp> observer = send();
        observer.assertError(SocketTimeoutException.class);
    }
}
