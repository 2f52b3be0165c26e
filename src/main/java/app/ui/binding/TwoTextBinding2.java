/*
 * Holds two TextViews of one layout; the constructor passes the component, root and observed-field
 * count to ViewDataBinding, then stores both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {
  public final TextView textFirst;

  public final TextView textSecond;

  public TwoTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFirst, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }
}
