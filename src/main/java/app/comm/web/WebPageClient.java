package app.comm.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.view.ViewStub;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yy.comm.R;
import com.yy.comm.ui.WebViewActivity;

import java.net.URLDecoder;

/**
 * @description webview client
 */
public class WebPageClient extends WebViewClient {

    public final WebViewActivity activity;

    public WebPageClient(WebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Give the host application a chance to take over the control when a new url
     * is about to be loaded in the current WebView.
     * @return <code>true</code> to cancel the current load.
     */
    @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true cancels the navigation, so links are only followed in this WebView when
        // the title bar is hidden.
        return activity.shouldShowTitleBar();
    }

    /**
     * Notify the host application that a page has started loading.
     * This method is called once for each main frame load so a page with iframes or framesets
     * will call onPageStarted one time for the main frame.
     */
    @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        activity.fullScreen = true;
        // Cleared on each new page; onReceivedError and error titles set it again before
        // onPageFinished reads it.
        activity.debugEnabled = false;
        activity.binding.progressBar.setProgress(0);
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        activity.url = url;

        activity.onPageLoadFinished();
    }

    /**
     * Notify the host application that a page has finished loading.
     * This method is called only for main frame. When onPageFinished()
     * is called, the rendering picture may not be updated yet.
     */
    @Override public void onPageFinished(WebView view, String url) {
        activity.fullScreen = false;
        activity.binding.progressBar.setVisibility(View.GONE);
        if (activity.debugEnabled) {
            // The error stub is inflated only once and the view is reused for later failures.
            if (null == activity.customView) {
                ViewStub errorStub = activity.binding.root.findViewById(R.id.stub_webview_error);
                activity.customView = errorStub.inflate();
                activity.customView.findViewById(R.id.btn_webview_error_reload)
                        .setOnClickListener(new ReloadClickListener(activity));
            }
            activity.finishLoading();
            activity.webView.setVisibility(View.GONE);
            activity.customView.setVisibility(View.VISIBLE);
            activity.titleView.setText(R.string.cannot_open_page);
        } else {
            if (activity.customView != null) {
                activity.customView.setVisibility(View.GONE);
            }
            activity.webView.setVisibility(View.VISIBLE);
            try {
                // The title is shown only when the decoded URL does not contain it, so a title
                // that just repeats the address is skipped; a decode failure or null shows the raw
                // title.
                String decode = URLDecoder.decode(view.getUrl(), "UTF-8");
                String title = URLDecoder.decode(view.getTitle(), "UTF-8");
                if (!decode.contains(title)) {
                    activity.titleView.setText(view.getTitle());
                }
            } catch (Exception e) {
                activity.titleView.setText(view.getTitle());
                e.printStackTrace();
            }
            activity.finishLoading();
        }
    }

    /**
     * Notify the host application that a request to load a resource has encountered an error.
     */
    @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        activity.fullScreen = false;
        // Any resource error marks the page as failed, and onPageFinished then shows the error
        // view.
        activity.debugEnabled = true;
        activity.binding.progressBar.setVisibility(View.GONE);
    }

    @Override public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError e) {
        // Every SSL error cancels the load.
        handler.cancel();
    }
}
