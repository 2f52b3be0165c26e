/*
 * Keeps three text item views from one layout as final fields, set once by a subclass constructor
 * after the base binding setup has run.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.TextItemView;

public abstract class TextItemsBinding extends ViewDataBinding {
  public final TextItemView firstItem;
  public final TextItemView secondItem;
  public final TextItemView thirdItem;

  public TextItemsBinding(Object bindingComponent, View root, int localFieldCount,
      TextItemView firstItem, TextItemView secondItem, TextItemView thirdItem) {
    super(bindingComponent, root, localFieldCount);
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
  }
}
