package app.comm.web.picker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.comm.web.imagepicker.bean.ImageItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImagePickerTest {

    private final List<String> answers = new ArrayList<>();
    private final List<ImageItem> picked = new ArrayList<>();

    private ShadowActivity.IntentForResult startPick(FragmentActivity activity) {
        ImagePicker picker = ImagePicker.getInstance();
        picker.multiMode = false;
        picker.crop = false;
        picker.showVideo = false;
        picker.start(activity, new ImagePicker.ImagePickerResultListener() {
            @Override
            public void onResult(List<ImageItem> items) {
                answers.add("result");
                picked.addAll(items);
            }

            @Override
            public void onCancel() {
                answers.add("cancel");
            }
        });
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
        return request;
    }

    @Test
    public void pickedImageArrivesAsALocalCopy() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File source = File.createTempFile("gallery", ".jpg");
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(source.toPath(), bytes);
        ShadowActivity.IntentForResult request = startPick(activity);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));
        assertEquals(List.of("result"), answers);
        File copy = new File(picked.get(0).path);
        assertNotEquals(source.getAbsolutePath(), copy.getAbsolutePath());
        assertArrayEquals(bytes, Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void backingOutOfThePickerCancels() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShadowActivity.IntentForResult request = startPick(activity);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("cancel"), answers);
    }
}
