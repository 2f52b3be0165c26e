/*
 * Connects the web view's browser-side events to the activity. It updates the progress bar and
 * title, sends location and file chooser requests through permission prompts, shows JavaScript
 * alert and confirm dialogs, and moves fullscreen video into a container on the window's decor
 * view. The three customView fields hold fullscreen state between onShowCustomView and
 * onHideCustomView. The file chooser stores the page's callback on the activity, where
 * FileChooserCallback or StoragePermissionCallback answers it.
 */
package app.comm.web;

import android.Manifest;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.push.net.ViewUtils;
import app.ui.ConfirmDialog;

import com.yy.comm.R;
import com.yy.comm.ui.WebViewActivity;

import com.hjq.permissions.OnPermissionCallback;
import d.l.a.i;

import java.util.List;

/**
 * @description 处理定位权限、JS 弹窗、全屏视频与文件选择
 */
public class WebViewChromeClient extends WebChromeClient {

    public final WebViewActivity activity;

    /**
     * 全屏
     */
    public View customView;
    /**
     * 全屏
     */
    public WebViewActivity.BlackBackgroundLayout customViewContainer;
    /**
     * 全屏
     */
    public WebChromeClient.CustomViewCallback customViewCallback;

    public WebViewChromeClient(WebViewActivity activity) {this.activity = activity;}

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // The origin is answered in both branches, with retain false, so the choice is not
        // remembered and the page asks again next time.
        i request = new i(activity);
        request.b(Manifest.permission.ACCESS_FINE_LOCATION);
        request.c(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean isAll) {
                // 会调用 GeolocationPermissions.Callback.invoke(String origin, boolean allow, boolean retain) 回调
                // 授予 origin 的权限，并设置是否希望系统记住当前设置
                callback.invoke(origin, true, false);
            }

            @Override
            public void onDenied(List<String> denied, boolean isAlways) {
                // 会调用 GeolocationPermissions.Callback.invoke(String origin, boolean allow, boolean retain) 回调
                // 拒绝 origin 的权限
                callback.invoke(origin, false, false);

                // Only a permanent denial adds the toast, after the origin has already been
                // refused.
                if (isAlways) {
                    ViewUtils.showToast("定位权限已被拒绝授权，请手动授予权限");
                    i.d(activity, denied);
                }
            }
        });
    }

    /**
     * Notify the host application that the progress of the top-level window load has changed.
     * Top-level windows are those which belong to the application. For example, the main browser window
     * is a top-level window, while a JavaScript alert is not.
     */
    @Override public void onProgressChanged(WebView view, int newProgress) {
        activity.binding.progressBar.setProgress(newProgress);

        // At 100 the load is done and the bar is hidden; WebPageClient's onPageStarted resets it
        // to 0 and shows it again.
        if (newProgress == 100) {
            activity.binding.progressBar.setVisibility(View.GONE);
        }
        super.onProgressChanged(view, newProgress);
    }


    @Override public void onReceivedTitle(WebView view, String title) {
        if (!TextUtils.isEmpty(title)) {
            // 标题中含有 error 时视为页面加载出错
            String t = title.toLowerCase();
            // A title such as "404 Error" lowercases to contain "error" and sets debugEnabled, and
            // WebPageClient's onPageFinished then swaps in the error view.
            if (t.contains("error")) {
                activity.debugEnabled = true;
            }
            activity.binding.header.titleText.setText(title);
        }
        // Runs for every title, including an empty one.
        activity.onReceivedError();
    }


    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        WebViewActivity.toggleOrientation(activity);
        // Only one fullscreen view is shown at a time; a second request is dismissed at once
        // through its own callback.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        activity.onProgressChanged();
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        // BlackBackgroundLayout is an inner class of the activity, so it is created through the
        // activity instance.
        customViewContainer = activity.new BlackBackgroundLayout(activity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        customViewContainer.addView(view, lp);
        // Adding the container to the decor view with MATCH_PARENT places it over the whole
        // window, above the activity's content.
        decor.addView(customViewContainer, lp);
        customView = view;
        // Kept so that onHideCustomView can tell the web view the fullscreen view has been
        // removed.
        customViewCallback = callback;
        activity.webView.setVisibility(View.GONE);
        WebViewActivity.setFullScreen(activity, false);
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        WebViewActivity.toggleOrientation(activity);
        // With no view shown there is nothing to remove, and the saved callback is not called.
        if (customView == null)
            return;

        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        decor.removeView(customViewContainer);
        customViewContainer = null;
        customView = null;

        activity.webView.setVisibility(View.VISIBLE);

        customViewCallback.onCustomViewHidden();
        WebViewActivity.setFullScreen(activity, true);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Stored before the permission request; StoragePermissionCallback and FileChooserCallback
        // later answer it and clear it.
        activity.filePathCallback = filePathCallback;

        i request = new i(activity);
        request.b(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        request.c(new StoragePermissionCallback(activity));
        // True tells the web view that the app will answer filePathCallback itself.
        return true;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // The page's alert stays pending until result.confirm runs from the dialog button, since
        // true is returned below.
        activity.showAlert("", message, activity.getString(R.string.ok),
                new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void doConfirm(ConfirmDialog dialog) {
                        dialog.dismiss();
                        result.confirm();
                    }
                }, false, false);
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        // Both buttons dismiss the dialog and answer the result: OK confirms and Cancel cancels,
        // so the page's confirm() returns true or false.
        activity.showConfirm("", message, activity.getString(R.string.ok),
                activity.getString(R.string.cancel),
                new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel(ConfirmDialog dialog) {
                        dialog.dismiss();
                        result.cancel();
                    }
                }, new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void doConfirm(ConfirmDialog dialog) {
                        dialog.dismiss();
                        result.confirm();
                    }
                });
        return true;
    }
}
