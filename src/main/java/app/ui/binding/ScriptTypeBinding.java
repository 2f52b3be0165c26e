/*
 * Exposes four LinearLayouts of one layout and carries a ScriptTypeFilterPanel item that
 * subclasses receive through setItem; the constructor stores only the layouts and leaves the item
 * unset.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.yy.eco.ui.script.widget.ScriptTypeItemView;

public abstract class ScriptTypeBinding extends ViewDataBinding {

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final LinearLayout fourthLayout;

  /**
   * Not assigned in this class; subclasses fill it in setItem.
   */
  public ScriptTypeItemView.ScriptTypeFilterPanel mItem;

  public ScriptTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
      LinearLayout fourthLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
  }

  public abstract void setItem(ScriptTypeItemView.ScriptTypeFilterPanel item);
}
