/*
 * Handles the storage permission result raised by a web file chooser request. A grant calls
 * setupSdk with the activity. A denial answers the pending chooser callback with null and clears
 * it.
 */
package app.comm.web;

import android.net.Uri;
import android.webkit.ValueCallback;

import app.push.net.ViewUtils;

import com.yy.comm.ui.WebViewActivity;

import com.hjq.permissions.OnPermissionCallback;
import d.l.a.i;

import java.util.List;

/**
 * @description storage permission request callback
 */
public class StoragePermissionCallback implements OnPermissionCallback {
    public final WebViewActivity activity;

    public StoragePermissionCallback (WebViewActivity activity) {
        this.activity = activity;
    }

    @Override public void onGranted(List<String> granted, boolean isAll) {
        WebViewActivity.setupSdk(activity);
    }

    @Override public void onDenied(List<String> denied, boolean isNever) {
        ValueCallback<Uri[]> filePathCallback = this.activity.filePathCallback;
        // Without a pending chooser the denial is ignored, and no toast is shown.
        if (filePathCallback == null) return;
        filePathCallback.onReceiveValue(null);
        this.activity.filePathCallback = null;

        // isNever marks a permanent denial, so the user is told to grant storage access by hand.
        if (isNever) {
            ViewUtils.showToast("存储权限已被拒绝授权，请手动授予存储权限");
            i.d(activity, denied);
        }
    }
}
