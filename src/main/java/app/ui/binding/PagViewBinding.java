/*
 * Holds a libpag PAGView and a LinearLayout for one layout; both are final and set once by the
 * constructor after the base class receives the component, root and field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import org.libpag.PAGView;

public abstract class PagViewBinding extends ViewDataBinding {
  public final PAGView pagView;

  public final LinearLayout layoutRoot;

  public PagViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PAGView pagView, LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagView = pagView;
    this.layoutRoot = layoutRoot;
  }
}
