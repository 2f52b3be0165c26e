package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class WebViewTitleBaseBinding extends ViewDataBinding {
    public final android.widget.ImageButton imageClose;
    public final android.widget.ImageButton imageFloat;
    public final android.widget.ImageButton imageFull;
    public final android.widget.RelativeLayout layoutRoot;
    public final android.widget.LinearLayout layoutOp;
    public final android.widget.RelativeLayout layoutTitle;
    public final android.widget.TextView textTitle;
    public final android.webkit.WebView webView;

    public WebViewTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton imageClose, android.widget.ImageButton imageFloat, android.widget.ImageButton imageFull, android.widget.RelativeLayout layoutRoot, android.widget.LinearLayout layoutOp, android.widget.RelativeLayout layoutTitle, android.widget.TextView textTitle, android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageClose = imageClose;
        this.imageFloat = imageFloat;
        this.imageFull = imageFull;
        this.layoutRoot = layoutRoot;
        this.layoutOp = layoutOp;
        this.layoutTitle = layoutTitle;
        this.textTitle = textTitle;
        this.webView = webView;
    }
}
