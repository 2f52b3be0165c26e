/*
 * Holds one ImageView and five TextViews; it binds no model and declares no setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView layoutInclude;

  @NonNull
  public final TextView textGift;

  @NonNull
  public final TextView textInviteCode;

  @NonNull
  public final TextView textRma;

  @NonNull
  public final TextView textTime;

  /**
   * The argument order differs from the field order: the second argument becomes layoutInclude, a
   * TextView, and the rest become textRma, textInviteCode, textTime and textGift.
   */
  public StatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageShare, TextView imageBtn, TextView text, TextView textBg, TextView textor,
      TextView textor2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageShare;
    this.layoutInclude = imageBtn;
    this.textRma = text;
    this.textInviteCode = textBg;
    this.textTime = textor;
    this.textGift = textor2;
  }
}
