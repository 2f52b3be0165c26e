/*
 * Retries loading the activity's current url from the error view's reload button.
 */
package app.comm.web;

import android.view.View;

import com.yy.comm.ui.WebViewActivity;

/**
 * @description 重载监听器
 */
public class ReloadClickListener implements View.OnClickListener {

    public final WebViewActivity activity;

    public ReloadClickListener(WebViewActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clearing the flag first keeps onPageFinished from showing the error view again unless
        // this load fails too.
        activity.debugEnabled = false;
        activity.webView.loadUrl(activity.url);
    }
}
