/*
 * Shows a web page in a WebView, taking the URL from the "url" intent extra and an optional header
 * title from "title". onCreate inflates and checks the layout, configures WebView settings,
 * registers a JavaScript bridge named "androidJSBridge", and attaches chrome, page, key, download
 * and long-click handlers, each built with this activity. A file chooser result arrives in
 * onActivityResult under request code 10000 and is passed to the pending filePathCallback. The
 * WebView is paused, resumed and destroyed along with the activity, and the static helpers adjust
 * WebConfig, orientation and fullscreen flags for a given instance.
 */
package com.yy.comm.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.BarHide;
import com.yy.comm.R;

import app.ui.base.BaseActivity;
import app.binding.common.HeaderViewBinding;
import app.core.comm.binding.WebViewBinding;
import app.core.comm.ui.DownloadListener;
import app.comm.web.FileChooserCallback;
import app.core.comm.ui.LongClickListener;
import app.comm.web.WebBackKeyListener;
import app.comm.web.WebPageClient;
import app.comm.web.WebViewChromeClient;
import app.core.comm.ui.web.WebConfig;
import app.util.AppUtils;
import app.util.EventDispatcher;
import app.util.JsBridge;
import app.util.Logger;

public class WebViewActivity extends BaseActivity {
    public WebViewBinding binding;

    public TextView titleView;

    public WebView webView;
    public String url;
    /**
     * Pending file-chooser callback; onActivityResult delivers one result to it and then clears
     * it.
     */
    public ValueCallback<Uri[]> filePathCallback;

    public View customView;
    public boolean fullScreen;
    public JsBridge jsInteraction;
    public boolean debugEnabled = false;

    /**
     * Only "url" is set here, so the header falls back to the default web title.
     */
    public static void startWithUrl(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Sets the shared WebConfig fields first (no title, no progress, immersive, portrait, no error
     * page, file chooser off), then calls setup with a FileChooserCallback for this activity.
     */
    public static void setupSdk(WebViewActivity activity) {
        WebConfig.getInstance().showTitle = false;
        WebConfig.getInstance().showProgress = false;
        WebConfig.getInstance().setImmersive(true);
        WebConfig.getInstance().orientation = (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        WebConfig.getInstance().showErrorPage = false;
        WebConfig.getInstance().allowFileChooser = false;
        WebConfig.getInstance().setup(activity, new FileChooserCallback(activity));
    }

    /**
     * Reads the current configuration: portrait requests landscape, and any other orientation,
     * including undefined, requests portrait.
     */
    public static void toggleOrientation(WebViewActivity activity) {
        int orientation = activity.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * setFlags uses FLAG_FULLSCREEN as the mask, so the flag is set only when enable is false and
     * cleared when it is true; the immersion bar is then initialised with or without the hideBar
     * call.
     */
    public static void setFullScreen(WebViewActivity activity, boolean enable) {
        int flag = enable ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (enable) {
            activity.immersionBar().hideBar(BarHide.FLAG_SHOW_BAR).init();
        } else {
            activity.immersionBar().init();
        }
    }

    public boolean shouldShowTitleBar() {
        return false;
    }

    /**
     * Hook for subclasses, called in onCreate before the title and URL are read from the intent;
     * it may receive null.
     */
    public void onIntentReceived(Intent intent) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up one at a time instead of through a generated binding, and viewId
        // always holds the last id tried. If, say, progress_bar is missing, the chain stops with
        // viewId set to R.id.progress_bar, and the exception at the end names that id.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_webview, null, false);
        int viewId = R.id.layout_header;
        View layout_header = inflate.findViewById(viewId);
        if (layout_header != null) {
            HeaderViewBinding header = HeaderViewBinding.bind(layout_header);
            viewId = R.id.layout_webview;
            FrameLayout layoutWebview = inflate.findViewById(viewId);
            if (layoutWebview != null) {
                viewId = R.id.progress_bar;
                ProgressBar progressBar = inflate.findViewById(viewId);
                if (progressBar != null) {
                    viewId = R.id.stub_webview_error;
                    ViewStub webviewError = inflate.findViewById(viewId);
                    if (webviewError != null) {
                        viewId = R.id.webview;
                        WebView webview = inflate.findViewById(viewId);
                        if (webview != null) {
                            binding = new WebViewBinding((LinearLayout) inflate, header, layoutWebview, progressBar, webviewError, webview);
                            setContentView(binding.root);
                            webView = binding.webView;
                            titleView = binding.header.titleText;
                            Intent intent = getIntent();
                            onIntentReceived(intent);
                            String title = "";
                            if (intent != null) {
                                title = intent.getStringExtra("title");
                            }
                            // A missing or empty "title" extra falls back to the R.string.web
                            // resource.
                            title = TextUtils.isEmpty(title) ? getString(R.string.web) : title;
                            setHeaderTitle(title, true);
                            if (AppUtils.isDebug()) {
                                WebView.setWebContentsDebuggingEnabled(true);
                            }
                            WebSettings settings = webView.getSettings();
                            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                            //设置可自动播放
                            settings.setMediaPlaybackRequiresUserGesture(false);
                            //设置user-agent
                            settings.setUserAgentString(settings.getUserAgentString() + AppUtils.buildUserAgent());
                            //设置支持javascript
                            settings.setJavaScriptEnabled(true);

                            //设置可使用localStorage
                            settings.setDomStorageEnabled(true);

                            //设置可打开新界面
                            settings.setJavaScriptCanOpenWindowsAutomatically(true);

                            settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
                            settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

                            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//启用或禁用缓存功能，设置LOAD_DEFAULT网页所有缓存，LOAD_NO_CACHE不使用缓存，LOAD_CACHE_ONLY仅读取本地缓存，LOAD_CACHE_ELSE_NETWORK：只要本地有，无论是否过期，或者no-cache，都使用缓存页面
                            settings.setGeolocationEnabled(true);
                            settings.setDatabaseEnabled(true);
                            // The geolocation database is kept in the app's private files
                            // directory.
                            String dir = getApplicationContext().getFilesDir().getPath();
                            settings.setGeolocationDatabasePath(dir);
                            jsInteraction = createJsInteraction();

                            // A subclass may return null from createJsInteraction, and then no
                            // JavaScript interface is registered.
                            if (jsInteraction != null) {
                                webView.addJavascriptInterface(jsInteraction, jsInteraction.getJsInteractionName());
                            }
                            //设置WebChromeClient类
                            webView.setWebChromeClient(new WebViewChromeClient(this));

                            //设置WebViewClient类
                            webView.setWebViewClient(new WebPageClient(this));

                            webView.setOnKeyListener(new WebBackKeyListener(this));

                            webView.setDownloadListener(new DownloadListener(this));
                            webView.setOnLongClickListener(new LongClickListener(this));

                            // The URL stays empty when there is no intent, and is null when the
                            // intent has no "url" extra.
                            String url = "";
                            if (intent != null) {
                                url = intent.getStringExtra("url");
                            }
                            webView.loadUrl(url);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; getResourceName turns the last id tried
        // into a readable name for the message.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: "
                .concat(resourceName));
    }

    /**
     * Default bridge; subclasses can override this to expose a different bridge object or none.
     */
    public JsBridge createJsInteraction() {
        return new MQJsInteraction();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 10000: result of the file chooser
        if (requestCode == 10000) {
            // Without a pending callback there is nowhere to send the selection, so the result is
            // ignored.
            if (filePathCallback == null) return;
            if (requestCode == 10000) {
                // results stays null when the chooser is cancelled or returns no intent, and the
                // WebView receives that null.
                Uri[] results = null;
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        String dataString = intent.getDataString();
                        ClipData clipData = intent.getClipData();
                        // ClipData carries a multi-selection, which fills one Uri per item.
                        if (clipData != null) {
                            results = new Uri[clipData.getItemCount()];
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                results[i] = item.getUri();
                            }
                        }

                        // If a single data URI is also present, it replaces the ClipData array
                        // with a one-element array.
                        if (dataString != null)
                            results = new Uri[]{Uri.parse(dataString)};
                    }
                }
                filePathCallback.onReceiveValue(results);
                // Clearing the callback ensures a later result cannot be delivered to the same
                // callback twice.
                filePathCallback = null;
            }
        }
    }

    /**
     * Inner class, so its bridge methods can reach the activity for measurements and for finish.
     */
    public class MQJsInteraction extends JsBridge {

        @Override
        public String getJsInteractionName() {
            return "androidJSBridge";
        }

        @JavascriptInterface
        public String appNavigation() {
            // Returns a JSON object holding the navigation bar and status bar heights, each passed
            // through AppUtils.dpToPxInContext.
            return "{ \"navigationHeight\" : " + AppUtils.dpToPxInContext(WebViewActivity.this, AppUtils.getNavigationBarHeight(WebViewActivity.this))
                    + ", \"statusBarHeight\": " + AppUtils.dpToPxInContext(WebViewActivity.this, AppUtils.getStatusBarHeight(WebViewActivity.this)) + "}";
        }

        @JavascriptInterface
        public String appVersion() {
            return "{ \"version\" : \"" + AppUtils.getVersionName() + "\"}";
        }

        @JavascriptInterface
        public void back() {
            Logger.log(WebViewActivity.class.getSimpleName(), "back");
            EventDispatcher.getInstance().mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });

        }

    }

    public void onPageStarted() {
    }

    public void finishLoading() {
        hideLoadingDialog();
    }

    public void onPageLoadFinished() {
    }

    public void onReceivedError() {
    }

    public void onProgressChanged() {
    }

    /**
     * Back first walks the WebView's history, and the activity closes only when there is no
     * earlier page.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack())
            webView.goBack();
        else
            super.onBackPressed();
    }

    /**
     * Black container whose onTouchEvent returns true, so every touch it receives is consumed
     * there instead of reaching views behind it.
     */
    public class BlackBackgroundLayout extends FrameLayout {

        public BlackBackgroundLayout(Context context) {
            super(context);
            setBackgroundColor(Color.BLACK);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The chrome and page clients are detached before destroy, and webView is set to null so
        // the null checks in onPause and onResume skip it afterwards; any exception during
        // teardown is only printed.
        try {
            if (webView != null) {
                webView.removeAllViews();
                webView.clearHistory();
                webView.setWebChromeClient(null);
                webView.setWebViewClient(null);
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null)
            webView.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (webView != null)
            webView.onResume();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape swaps FLAG_FORCE_NOT_FULLSCREEN for FLAG_FULLSCREEN, portrait does the
        // reverse, and other orientations leave the window flags unchanged.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                //横屏
                // 取消状态栏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                break;
            case Configuration.ORIENTATION_PORTRAIT:
                //竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }
}
