/*
 * Exposes an icon, its label and a ViewStubProxy for a layout with no binding variables. The proxy
 * wraps a stub whose header layout is inflated only when needed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class ImageTextDataBinding extends ViewDataBinding {

  // views
  public final ImageView icon;
  public final TextView label;
  public final ViewStubProxy headerBinding;


  // constructor
  public ImageTextDataBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView icon, TextView label, ViewStubProxy headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    // The proxy gives access to the stub before inflation and to the inflated view and its binding
    // afterwards.
    this.headerBinding = headerBinding;
  }
}
