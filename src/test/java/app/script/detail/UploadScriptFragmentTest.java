package app.script.detail;

import static app.script.detail.ScriptHomeFragmentTest.tap;
import static app.script.detail.ScriptHomeFragmentTest.app;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.comm.oss.OSSManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.choosestatus.MineSteps;
import app.util.FileStorageManager;
import app.ui.base.dialog.BottomItemDialog;
import server.StandInServer;

/** Uploading a script, as the coupon's script picker opens it: the form asks for each field in turn. */
@RunWith(RobolectricTestRunner.class)
public class UploadScriptFragmentTest {

    @Before
    public void serverAndUser() {
        ScriptHomeFragmentTest.seed();
        ScriptHomeFragmentTest.logIn(7008L);
    }

    @After
    public void reset() {
        MineSteps.logOut();
        StandInServer.stop();
    }

    @Test
    public void theFormAsksForTheNameTheStudioAndTheCover() {
        Activity screen = Robolectric.buildActivity(CommonActivity.class, CommonActivity.newIntent(app, UploadScriptFragment.class, null)).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        View upload = screen.findViewById(R.id.btn_ok);
        tap(upload);
        assertEquals("请先输入剧本名称", ShadowToast.getTextOfLatestToast());
        android.view.ViewGroup form = (android.view.ViewGroup) screen.findViewById(R.id.image_script).getParent();
        ((EditText) form.getChildAt(2)).setText("迷雾庄园");
        ((EditText) form.getChildAt(3)).setText("白夜工作室");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)); // a tap on the same button within 500 ms is dropped
        tap(upload);
        assertEquals("请先上传剧本封面", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCoverPickedBeforeAnyStorageTokenIsToldAsFailed() throws Exception {
        // opened without the main screen, which is what asks for the storage token: none is held yet
        OSSManger.getInstance().tokenBean = null;
        OSSManger.getInstance().mOSS = null;
        CommonActivity screen = Robolectric.buildActivity(CommonActivity.class, CommonActivity.newIntent(app, UploadScriptFragment.class, null)).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        tap(screen.findViewById(R.id.image_script));
        ScriptHomeFragmentTest.waitFor("the source sheet", () -> screen.fragment.getChildFragmentManager().findFragmentByTag("BottomItemDialog") != null);
        BottomItemDialog sheet = (BottomItemDialog) screen.fragment.getChildFragmentManager().findFragmentByTag("BottomItemDialog");
        tap(MineSteps.text(sheet.requireView(), app.getString(R.string.choose_from_photos)));
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        File photo = File.createTempFile("cover", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ScriptHomeFragmentTest.waitFor("the failed upload told", () -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theCameraIsGivenAnAddressItCanWriteTheCoverTo() throws Exception {
        CommonActivity screen = Robolectric.buildActivity(CommonActivity.class, CommonActivity.newIntent(app, UploadScriptFragment.class, null)).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        tap(screen.findViewById(R.id.image_script));
        ScriptHomeFragmentTest.waitFor("the source sheet", () -> screen.fragment.getChildFragmentManager().findFragmentByTag("BottomItemDialog") != null);
        BottomItemDialog sheet = (BottomItemDialog) screen.fragment.getChildFragmentManager().findFragmentByTag("BottomItemDialog");
        tap(MineSteps.text(sheet.requireView(), app.getString(R.string.take_photo)));
        Uri output = shadowOf(screen).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme()); // a file address may not leave the app
        try (OutputStream camera = app.getContentResolver().openOutputStream(output)) {
            camera.write(new byte[]{1, 2, 3});
        }
        assertEquals(3, new File(FileStorageManager.getInstance().getImagePath(false)).length());
    }
}
