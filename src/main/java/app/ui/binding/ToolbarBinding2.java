/*
 * Abstract data-binding holder for a screen built around a Toolbar. Inside a container it has
 * three icons, six text views, two TextItemViews and a progress bar. The constructor initialises
 * ViewDataBinding and stores the fourteen views in parameter order. The TicketInfo to show is
 * supplied through setItem, which a subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.TextItemView;

import app.game.ui.PiaoGenFragment.TicketInfo;

public abstract class ToolbarBinding2 extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconCenter;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextItemView firstItem;

  @NonNull
  public final TextItemView secondItem;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Public field of the item type; nothing in this class assigns or reads it.
   */
  public TicketInfo mItem;

  public ToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, LinearLayout container, ImageView iconLeft, ImageView iconCenter,
      ImageView iconRight, TextView titleText, TextView subtitleText, TextView actionText,
      TextView extraText, ProgressBar progress, TextItemView firstItem, TextItemView secondItem,
      TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.container = container;
    this.iconLeft = iconLeft;
    this.iconCenter = iconCenter;
    this.iconRight = iconRight;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.extraText = extraText;
    this.progress = progress;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  /**
   * Left abstract so a subclass decides how the item reaches the views; it accepts null.
   */
  public abstract void setItem(@Nullable TicketInfo item);
}
