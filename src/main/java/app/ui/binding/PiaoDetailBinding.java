/*
 * Holds the views of a detail dialog: three ImageViews, header and body layouts and three
 * TextViews, plus a nullable TicketInfo model. bind attaches an existing view tree of the
 * dialog_piao_gen_detail layout through the data binding library.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import app.game.dialog.TicketDetailDialog;
import binding.support.BindingDefaults;

public abstract class PiaoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textValue;

  /**
   * Null until set; setDetailModel is left to subclasses.
   */
  @Nullable
  public TicketDetailDialog.TicketInfo detailModel;

  /**
   * Parameter order (icon, back, close) differs from field order; the three ImageViews share a
   * type, so a swap compiles.
   */
  public PiaoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, ImageView imageBack, ImageView imageClose, LinearLayout layoutHeader,
      LinearLayout layoutBody, TextView textName, TextView textValue, TextView textAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.imageBack = imageBack;
    this.imageClose = imageClose;
    this.layoutHeader = layoutHeader;
    this.layoutBody = layoutBody;
    this.textName = textName;
    this.textValue = textValue;
    this.textAmount = textAmount;
  }

  public abstract void setDetailModel(@Nullable TicketDetailDialog.TicketInfo detailModel);

  /**
   * The cast only works if the binding registered for dialog_piao_gen_detail is this type;
   * otherwise it throws ClassCastException.
   */
  @NonNull
  public static PiaoDetailBinding bind(@NonNull View view) {
    return (PiaoDetailBinding)ViewDataBinding.bind(BindingDefaults.defaultComponent, view, R.layout.dialog_piao_gen_detail);
  }
}
