/*
 * Holds a container LinearLayout and five TextViews for a titled row, passing the component, root
 * and local field count up to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textType;

  /**
   * Parameter order (title, num, type, time, name) differs from field order; all five are
   * TextViews, so a swapped argument compiles silently.
   */
  public ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContainer, TextView textTitle, TextView textNum, TextView textType,
      TextView textTime, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.textTitle = textTitle;
    this.textNum = textNum;
    this.textType = textType;
    this.textTime = textTime;
    this.textName = textName;
  }
}
