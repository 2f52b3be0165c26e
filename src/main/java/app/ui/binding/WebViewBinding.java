/*
 * Holds a back button, a RelativeLayout content area and a WebView for a data-binding layout.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final RelativeLayout contentLayout;
    public final WebView webView;

    /**
     * Views are passed in field order and assigned once; localFieldCount is forwarded to
     * ViewDataBinding.
     */
    public WebViewBinding(Object parent, View view, int localFieldCount,
                          ImageButton backButton, RelativeLayout contentLayout, WebView webView) {
        super(parent, view, localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.webView = webView;
    }
}
