/*
 * Declares two buttons, an image, a frame container and three TextItemView rows, with an
 * OrgDetailState model slot. setModel is abstract, so a concrete subclass decides how the state
 * reaches the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.TextItemView;

import app.dm.booking.DmOrgDetailFragment.OrgDetailState;
public abstract class ThreeItemDialogBinding extends ViewDataBinding {
  public OrgDetailState model;

  public final Button buttonFirst;

  public final Button buttonSecond;

  public final ImageView imageIcon;

  public final FrameLayout frameContainer;

  public final TextItemView itemFirst;

  public final TextItemView itemSecond;

  public final TextItemView itemThird;

  /**
   * Parameters are assigned to the fields of the same name. itemFirst, itemSecond and itemThird
   * share a type, so passing them out of order still compiles but fills the wrong rows.
   */
  public ThreeItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonFirst, Button buttonSecond, ImageView imageIcon,
      FrameLayout frameContainer, TextItemView itemFirst, TextItemView itemSecond,
      TextItemView itemThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.imageIcon = imageIcon;
    this.frameContainer = frameContainer;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
  }

  public abstract void setModel(OrgDetailState model);
}
