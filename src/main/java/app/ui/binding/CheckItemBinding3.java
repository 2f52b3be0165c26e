/*
 * Holds a CheckBox and three TextViews for a list item and passes the component, root and local
 * field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding3 extends ViewDataBinding {
  @NonNull
  public final CheckBox checkSelect;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameter order (title before subtitle before time) differs from field order; callers must
   * follow the parameters.
   */
  public CheckItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkSelect, TextView textTitle, TextView textSubtitle, TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkSelect = checkSelect;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textTime = textTime;
  }
}
