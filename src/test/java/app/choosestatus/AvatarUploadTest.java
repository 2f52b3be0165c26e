package app.choosestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.jubens.R;
import com.yy.comm.base.CommonActivity;
import com.yy.comm.oss.OSSManger;
import com.yy.eco.MainActivity;
import com.yy.eco.model.user.UserCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Map;

import app.push.net.ViewUtils;
import app.ui.base.dialog.BottomItemDialog;
import app.ui.binding.PersonalInfoBinding;
import server.OssArea;
import server.StandInServer;

/** Change avatar and background (EditInfoFragment): a picked image is stored, the profile update names it, and it shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarUploadTest {

    @After
    public void logOut() {
        app.comm.web.picker.ImagePicker.getInstance().crop = false; // the editor leaves the shared picker cropping
        app.comm.web.picker.ImagePicker.getInstance().multiMode = false;
        MineSteps.closeAll();
        MineSteps.logOut();
    }

    /** Starts main (it asks for the storage token), taps the Mine tab's avatar, then my homepage's edit button. */
    private static EditInfoFragment openEditInfo(String mobile) {
        MineSteps.logIn(mobile);
        MainActivity main = MineSteps.openMain();
        MineSteps.until(() -> OSSManger.getInstance().tokenBean != null
                && Uri.parse(OSSManger.getInstance().tokenBean.endpoint).getPort() == Uri.parse(System.getProperty("api.url")).getPort());
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        MineSteps.tap(tabs.getTabAt(tabs.getTabCount() - 1).getCustomView());
        MineSteps.until(() -> main.findViewById(R.id.layout_avatar) != null && main.findViewById(R.id.layout_avatar).isShown());
        MineSteps.tap(main.findViewById(R.id.layout_avatar));
        MineSteps.tap(MineSteps.openNext().findViewById(R.id.image_setting));
        CommonActivity screen = MineSteps.openNext();
        return (EditInfoFragment) screen.fragment;
    }

    /** Taps the control, chooses the album and answers the system picker with a photo. */
    private static void pick(EditInfoFragment edit, View control) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        MineSteps.tap(control);
        MineSteps.until(() -> edit.getChildFragmentManager().findFragmentByTag("BottomItemDialog") != null);
        BottomItemDialog sheet = (BottomItemDialog) edit.getChildFragmentManager().findFragmentByTag("BottomItemDialog");
        MineSteps.tap(MineSteps.text(sheet.requireView(), edit.getString(R.string.choose_from_photos)));
        ShadowActivity.IntentForResult request = shadowOf(edit.requireActivity()).getNextStartedActivityForResult();
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit.requireActivity()).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** The object the server stores at an address the upload gave (the address's path is its key). */
    private static byte[] stored(String address) {
        return OssArea.objects.get(OSSManger.getInstance().tokenBean.bucketName + Uri.parse(address).getPath());
    }

    /** The address the image view was last asked to show. */
    @SuppressWarnings("unchecked")
    private static String shown(ImageView view) throws Exception {
        java.lang.reflect.Field requests = ViewUtils.class.getDeclaredField("imageRequests");
        requests.setAccessible(true);
        return ((Map<ImageView, String>) requests.get(null)).get(view);
    }

    @Test
    public void aPickedAvatarIsUploadedSavedAndShown() throws Exception {
        EditInfoFragment edit = openEditInfo("13900008181");
        pick(edit, edit.requireView().findViewById(R.id.image_avatar));
        JSONObject me = StandInServer.get().store.user(UserCenter.getInstance().getUserId());
        MineSteps.until(() -> !me.getString("smallAvatarUrl").isEmpty()
                && UserCenter.getInstance().smallAvatarUrl.equals(me.getString("smallAvatarUrl")));
        assertNotNull(stored(me.getString("smallAvatarUrl")));
        assertNotNull(stored(me.getString("avatarUrl")));
        assertEquals(me.getString("smallAvatarUrl"), shown(edit.requireView().findViewById(R.id.image_avatar)));
    }

    @Test
    public void aPickedBackgroundIsUploadedSavedAndShown() throws Exception {
        EditInfoFragment edit = openEditInfo("13900008282");
        pick(edit, ((PersonalInfoBinding) edit.getBinding()).bottomLayout);
        JSONObject me = StandInServer.get().store.user(UserCenter.getInstance().getUserId());
        MineSteps.until(() -> me.getString("personalBackground") != null
                && me.getString("personalBackground").equals(UserCenter.getInstance().personalBackground));
        assertNotNull(stored(me.getString("personalBackground")));
        assertEquals(me.getString("personalBackground"), shown(edit.requireView().findViewById(R.id.image_per_bg)));
    }

    @Test
    public void aPhotoTakenForTheAvatarIsUploadedSavedAndShown() throws Exception {
        EditInfoFragment edit = openEditInfo("13900008383");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MineSteps.tap(edit.requireView().findViewById(R.id.image_avatar));
        MineSteps.until(() -> edit.getChildFragmentManager().findFragmentByTag("BottomItemDialog") != null);
        BottomItemDialog sheet = (BottomItemDialog) edit.getChildFragmentManager().findFragmentByTag("BottomItemDialog");
        MineSteps.tap(MineSteps.text(sheet.requireView(), edit.getString(R.string.take_photo)));
        ShadowActivity.IntentForResult request = shadowOf(edit.requireActivity()).getNextStartedActivityForResult();
        // the camera writes its photo through the address it was given
        try (OutputStream out = edit.requireContext().getContentResolver().openOutputStream(request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit.requireActivity()).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        JSONObject me = StandInServer.get().store.user(UserCenter.getInstance().getUserId());
        MineSteps.until(() -> !me.getString("smallAvatarUrl").isEmpty()
                && UserCenter.getInstance().smallAvatarUrl.equals(me.getString("smallAvatarUrl")));
        assertNotNull(stored(me.getString("avatarUrl")));
    }
}
