package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.base.RouterApplication;

@RunWith(RobolectricTestRunner.class)
@Config(application = RouterApplication.class)
public class PermissionRequestTest {

    private final List<String> granted = new ArrayList<>();
    private final List<String> denied = new ArrayList<>();
    private final PermissionCallback callback = new PermissionCallback() {
        @Override
        public void onGranted(List<String> list, boolean all) {
            granted.addAll(list);
        }

        @Override
        public void onDenied(List<String> list, boolean never) {
            denied.addAll(list);
        }
    };

    @After
    public void clearInterceptor() {
        PermissionRequest.callbacks = null;
    }

    @Test
    public void answerReachesTheCallbackPerPermission() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        new PermissionRequest(app).permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).request(callback);
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), granted);
        assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO), denied);
    }

    @Test
    public void fromAScreenTheRequestAndItsAnswerPassThroughTheInterceptor() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        List<String> asked = new ArrayList<>();
        List<String> relayed = new ArrayList<>();
        PermissionRequest.callbacks = new d.l.a.b() {
            @Override
            public void b(androidx.fragment.app.FragmentActivity screen, com.hjq.permissions.OnPermissionCallback answer, List<String> permissions) {
                assertSame(activity, screen);
                asked.addAll(permissions);
                d.l.a.g.i(screen, new ArrayList<>(permissions), true, answer);
            }

            @Override
            public void a(androidx.fragment.app.FragmentActivity screen, com.hjq.permissions.OnPermissionCallback cb, List<String> list, boolean all) {
                relayed.addAll(list);
                cb.onGranted(list, all);
            }

            @Override
            public void c(androidx.fragment.app.FragmentActivity screen, com.hjq.permissions.OnPermissionCallback cb, List<String> list, boolean never) {
                cb.onDenied(list, never);
            }
        };
        new PermissionRequest(activity).permission(Manifest.permission.CAMERA).request(callback);
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), asked);
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), relayed);
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), granted);
        assertFalse(denied.contains(Manifest.permission.CAMERA));
    }
}
