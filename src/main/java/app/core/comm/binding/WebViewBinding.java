package app.core.comm.binding;

import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import app.binding.common.HeaderViewBinding;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the activity_webview layout: the header, the web view in its frame with a
 * progress bar, and a stub for the error page.
 */
public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final HeaderViewBinding header;

  @NonNull
  public final FrameLayout layoutWebview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewStub stubWebviewError;

  @NonNull
  public final WebView webView;

  public WebViewBinding(@NonNull LinearLayout root, @NonNull HeaderViewBinding header, @NonNull FrameLayout layoutWebview,
      @NonNull ProgressBar progressBar, @NonNull ViewStub stubWebviewError, @NonNull WebView webView) {
    this.root = root;
    this.header = header;
    this.layoutWebview = layoutWebview;
    this.progressBar = progressBar;
    this.stubWebviewError = stubWebviewError;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
