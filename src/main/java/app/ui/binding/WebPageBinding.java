/*
 * Exposes a WebView with the image, text and progress views around it, plus a ViewStubProxy, as
 * public final fields set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class WebPageBinding extends ViewDataBinding {

  public final ImageView coverImage;

  public final ImageView iconImage;

  public final ProgressBar loadingBar;

  /**
   * The stub's view does not exist until the ViewStub is inflated; ViewStubProxy.isInflated tells
   * whether it is there yet.
   */
  public final ViewStubProxy dataHolder;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView urlText;

  public final WebView webView;

  /**
   * Three TextViews and two ImageViews arrive by position, so keep the declared order.
   */
  public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView iconImage, ProgressBar loadingBar, ViewStubProxy dataHolder,
      TextView titleText, TextView subtitleText, TextView urlText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.loadingBar = loadingBar;
    this.dataHolder = dataHolder;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.urlText = urlText;
    this.webView = webView;
  }
}
