/*
 * Abstract data binding base for a panel layout with two drawable-text views, a divider, three
 * images, a container and four texts. A subclass passes every view into the constructor, and this
 * class only stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.TextViewDrawable;

public abstract class SettingsPanelBinding extends ViewDataBinding {
  @NonNull public final View divider;

  @NonNull public final ImageView iconFirst;

  @NonNull public final ImageView iconSecond;

  @NonNull public final ImageView iconThird;

  @NonNull public final RelativeLayout container;

  @NonNull public final TextView textFirst;

  @NonNull public final TextView textSecond;

  @NonNull public final TextView textThird;

  @NonNull public final TextView textFourth;

  @NonNull public final TextViewDrawable leftIcon;

  @NonNull public final TextViewDrawable rightIcon;

  public SettingsPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewDrawable leftIcon, TextViewDrawable rightIcon, View divider, ImageView iconFirst,
      ImageView iconSecond, ImageView iconThird, RelativeLayout container, TextView textFirst,
      TextView textSecond, TextView textThird, TextView textFourth) {
    // The drawable-text views come first in the parameter list but are declared last among the
    // fields. Arguments are matched by position, so subclasses must follow the parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.divider = divider;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.container = container;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }
}
