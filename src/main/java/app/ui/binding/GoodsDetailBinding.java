/*
 * Declares the view fields and the DurationSelector model slot for the dialog_goods_detail layout,
 * and leaves setModel to a concrete subclass. The bind method attaches a binding to a view already
 * inflated from that layout instead of inflating a new one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import org.libpag.PAGView;

import app.mall.dialog.GoodsDetailDialog.DurationSelector;
public abstract class GoodsDetailBinding extends ViewDataBinding {
  /**
   * Public and not final. It stays null until assigned, and setModel implementations decide when
   * it changes.
   */
  public DurationSelector model;

  public final ImageView imageIcon;

  public final ImageView imageAvatar;

  public final ImageView imageClose;

  public final ImageView imageCopy;

  public final LinearLayout layoutInfo;

  public final LinearLayout layoutPrice;

  public final LinearLayout layoutAction;

  /**
   * Typed as PAGView from the libpag library, so callers can use its animation API without
   * casting.
   */
  public final PAGView animView;

  public final TextView textName;

  public final TextView textPrice;

  public final TextView textDesc;

  public final TextView textStock;

  public final TextView textBrand;

  public final TextView textTag;

  public GoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, ImageView imageAvatar, ImageView imageClose,
      ImageView imageCopy, LinearLayout layoutInfo, LinearLayout layoutPrice,
      LinearLayout layoutAction, PAGView animView, TextView textName,
      TextView textPrice, TextView textDesc, TextView textStock, TextView textBrand,
      TextView textTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.imageAvatar = imageAvatar;
    this.imageClose = imageClose;
    this.imageCopy = imageCopy;
    this.layoutInfo = layoutInfo;
    this.layoutPrice = layoutPrice;
    this.layoutAction = layoutAction;
    this.animView = animView;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textDesc = textDesc;
    this.textStock = textStock;
    this.textBrand = textBrand;
    this.textTag = textTag;
  }

  public abstract void setModel(DurationSelector model);

  public static GoodsDetailBinding bind(View view) {
    // The view should be the root of a dialog_goods_detail layout. The result is cast to this
    // type, so a binding of any other type throws ClassCastException.
    return (GoodsDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_goods_detail);
  }
}
