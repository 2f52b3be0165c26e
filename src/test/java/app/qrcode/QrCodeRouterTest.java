package app.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONObject;
import com.yy.comm.base.CommonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.room.ui.ScriptAuthFragment2;
import server.StandInServer;

/** A scanned store code, as the scanner hands it on: the server's answer opens the store's page or is refused. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeRouterTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private List<Integer> scan(CommonActivity scanner, String code) throws InterruptedException {
        List<Integer> reported = new CopyOnWriteArrayList<>();
        assertTrue(QrCodeRouterKt.handleQrCode(scanner, code, errorCode -> { reported.add(errorCode); return kotlin.Unit.INSTANCE; }));
        for (int i = 0; i < 400 && reported.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return reported;
    }

    @Test
    public void storeCodeOpensTheStoresPageOrReportsOnlyTheRefusal() throws Exception {
        StandInServer server = StandInServer.start();
        JSONObject store = server.store.add("store", new JSONObject().fluentPut("storeFlag", true).fluentPut("masterId", 77L));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent open = CommonActivity.newIntent(app, ScanQrFragment.class, null);

        CommonActivity scanner = Robolectric.buildActivity(CommonActivity.class, open).setup().get();
        assertEquals(List.of(2), scan(scanner, server.baseUrl() + "s/999999"));
        assertEquals("unknown store code", ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());

        assertEquals(List.of(0), scan(scanner, server.baseUrl() + "s/" + store.getLongValue("id")));
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(ScriptAuthFragment2.class.getName(), page.getStringExtra(CommonActivity.KEY_FRAGMENT));
        assertEquals(store.getLongValue("id"), page.getBundleExtra(CommonActivity.KEY_ARGS).getLong("storeId"));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void theScreenStaysOnWhenTheUserComesBackToTheScanner() {
        StandInServer.start();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<CommonActivity> scanner = Robolectric.buildActivity(CommonActivity.class,
                CommonActivity.newIntent(app, ScanQrFragment.class, null)).setup();
        scanner.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue((scanner.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }
}
