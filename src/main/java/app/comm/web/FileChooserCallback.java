/*
 * Answers a web page's file chooser request with the picked images. It turns each chosen file path
 * into a Uri and passes the array to the callback stored on the activity. Both outcomes clear that
 * callback and the picker singleton's result listener, so one request gets one answer.
 */
package app.comm.web;

import android.net.Uri;
import android.webkit.ValueCallback;

import app.comm.web.picker.ImagePicker;
import app.comm.web.picker.ImagePicker.ImagePickerResultListener;
import app.comm.web.imagepicker.bean.ImageItem;
import app.push.net.ViewUtils;

import com.yy.comm.ui.WebViewActivity;

import java.io.File;
import java.util.List;

/**
 * @description image picker
 */
public class FileChooserCallback implements ImagePickerResultListener {

    public final WebViewActivity activity;

    public FileChooserCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<ImageItem> list) {
        // Does nothing when no chooser request is pending, for example after it was already
        // answered.
        if (activity.filePathCallback == null) return;
        // A null or empty selection stays null, which the callback receives as no files chosen.
        Uri[] results = null;
        if (list != null && !list.isEmpty()) {
            results = new Uri[list.size()];
            for (int i = 0; i < list.size(); i++) {
                ImageItem item = list.get(i);
                File file = new File(item.path);
                results[i] =
                    ViewUtils.getUriForFile(activity, file);
            }
        }

        activity.filePathCallback.onReceiveValue(results);
        activity.filePathCallback = null;
        ImagePicker.getInstance().resultListener = null;
    }

    @Override
    public void onPickCancelled() {
        ValueCallback<Uri[]> callback = activity.filePathCallback;
        if (callback == null) return;
        callback.onReceiveValue(null);
        activity.filePathCallback = null;
        ImagePicker.getInstance().resultListener = null;
    }
}
