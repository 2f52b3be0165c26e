/*
 * Holds a toolbar layout's views as final fields assigned once by the constructor. These include a
 * ViewStubProxy for a part of the layout that is inflated only on demand.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.yy.comm.widget.ButtonDrawable;

public abstract class ToolbarBinding extends ViewDataBinding {
  public final ButtonDrawable itemLeft;

  public final ButtonDrawable itemRight;

  public final Toolbar toolbar;

  public final LinearLayout layoutContent;

  public final ImageView imageLogo;

  public final LinearLayout layoutProgress;

  public final ProgressBar progressBar;

  public final TextView textTitle;

  public final TextView textSubtitle;

  /**
   * Until the stub is inflated, its view is absent. Check isInflated, or inflate through
   * getViewStub, before using the inflated view from getRoot.
   */
  public final ViewStubProxy viewStub;

  /**
   * textTitle and textSubtitle share a type and sit next to each other, so swapping them still
   * compiles but binds each field to the other view.
   */
  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonDrawable itemLeft, ButtonDrawable itemRight, Toolbar toolbar,
      LinearLayout layoutContent, ImageView imageLogo, LinearLayout layoutProgress,
      ProgressBar progressBar, TextView textTitle, TextView textSubtitle,
      ViewStubProxy viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLeft = itemLeft;
    this.itemRight = itemRight;
    this.toolbar = toolbar;
    this.layoutContent = layoutContent;
    this.imageLogo = imageLogo;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.viewStub = viewStub;
  }
}
