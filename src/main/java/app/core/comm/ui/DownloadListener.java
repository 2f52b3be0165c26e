package app.core.comm.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.yy.comm.ui.WebViewActivity;

/** A download that a page starts is handed to the system, which opens its address. */
public class DownloadListener implements android.webkit.DownloadListener {
    public final WebViewActivity activity;

    public DownloadListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
