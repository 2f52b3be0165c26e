/*
 * Holds close and back ImageButtons, a RelativeLayout, a LinearLayout container and a WebView for
 * a dialog, passing the component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebDialogBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutRelative;

  @NonNull
  public final WebView webView;

  /**
   * Parameters put buttonClose before buttonBack; both are ImageButtons, so swapped arguments
   * compile silently.
   */
  public WebDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonClose, ImageButton buttonBack, RelativeLayout layoutRelative,
      LinearLayout layoutContainer, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonBack = buttonBack;
    this.layoutRelative = layoutRelative;
    this.layoutContainer = layoutContainer;
    this.webView = webView;
  }
}
