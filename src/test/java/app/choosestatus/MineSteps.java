package app.choosestatus;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;

import com.yy.comm.base.CommonActivity;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.user.UserCenter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import app.login.PhoneCodeLoginResultMapper;
import app.network.api.RequestSender;
import server.StandInServer;
import testutil.Seen;

/** Steps the mine tab's tests share: a login at the stand-in server, waiting, and opening the screen an intent asks for. */
public final class MineSteps {

    /** Logs in at the stand-in server with this phone number, as the phone login does. */
    public static void logIn(String mobile) {
        StandInServer.start();
        NetworkRequest.SendMsgReq code = new NetworkRequest.SendMsgReq();
        code.mobile = mobile;
        code.langCode = "86";
        await(() -> RequestSender.sendRequest(code, NetworkResponse.SendMsgResp.class).blockingFirst());
        NetworkRequest.PhoneNumAndCodeLoginReq login = new NetworkRequest.PhoneNumAndCodeLoginReq();
        login.mobile = mobile;
        login.langCode = "86";
        login.messageCode = StandInServer.smsCode(mobile);
        NetworkResponse.PhoneNumAndCodeLoginResp resp = await(() -> RequestSender.sendRequest(login,
                NetworkResponse.PhoneNumAndCodeLoginResp.class).blockingFirst());
        UserCenter.getInstance().loginSuccess(PhoneCodeLoginResultMapper.INSTANCE.apply(resp));
    }

    /**
     * Logs out as the app does, running LiveData's posts to the main thread at once meanwhile: a post still queued when
     * a test ends is dropped, and its LiveData (the shared store one the logout posts to) then takes no later post.
     */
    public static void logOut() {
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor() {
            @Override
            public void postToMainThread(Runnable runnable) {
                if (isMainThread()) runnable.run(); else super.postToMainThread(runnable);
            }
        });
        try {
            UserCenter.getInstance().clear();
        } finally {
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
    }

    static final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    /** Opens main as the app's start does; closeAll() destroys it (its screens' bus observers go with it). */
    public static com.yy.eco.MainActivity openMain() {
        org.robolectric.android.controller.ActivityController<com.yy.eco.MainActivity> main =
                Robolectric.buildActivity(com.yy.eco.MainActivity.class).setup();
        opened.add(main);
        return main.get();
    }

    /** Destroys what openMain opened and forgets the store it chose (the home tab of a later test reads it). */
    public static void closeAll() {
        for (org.robolectric.android.controller.ActivityController<?> controller : opened) controller.pause().stop().destroy();
        opened.clear();
        app.db.dao2.FeatureSwitches.INSTANCE.getRankingLiveData().setValue(0L);
        app.db.dao2.FeatureSwitches.INSTANCE.setSelectedStore(null);
        app.db.dao2.FeatureSwitches.INSTANCE.setStoreList(null);
    }

    /** Runs the call off the main thread and idles the main looper until it answers (up to ~20 s). */
    public static <T> T await(Supplier<T> call) {
        AtomicReference<Object> out = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                out.set(call.get());
            } catch (RuntimeException e) {
                out.set(e);
            }
        });
        thread.start();
        until(() -> out.get() != null);
        if (out.get() instanceof RuntimeException) throw (RuntimeException) out.get();
        @SuppressWarnings("unchecked") T result = (T) out.get();
        return result;
    }

    /** Idles the main looper until the condition holds, failing after ~20 s. */
    public static void until(Supplier<Boolean> condition) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.get())) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out waiting");
    }

    /** Opens the screen the app last asked for (a CommonActivity with its fragment). */
    public static CommonActivity openNext() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CommonActivity screen = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The text view under root that a user sees reading this text, or null (a frame runs first: the screen lays out). */
    public static TextView text(View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return Seen.text(root, text);
    }

    /** Taps the view, failing the test when a user can't see it (a frame runs first: the screen lays out). */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Seen.tap(view);
    }

    /** The screen shows its title, and the back arrow its toolbar draws closes it. */
    public static void titleAndBack(CommonActivity screen, String title) {
        org.junit.Assert.assertNotNull(title + " is seen", text(screen.getWindow().getDecorView(), title));
        Seen.rowsRightUnder(text(screen.getWindow().getDecorView(), title));
        android.view.ViewGroup toolbar = screen.findViewById(com.jubens.R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) tap(toolbar.getChildAt(i));
        }
        until(screen::isFinishing);
    }
}
