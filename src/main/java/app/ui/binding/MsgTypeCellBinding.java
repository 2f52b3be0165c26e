/*
 * Exposes the icon, description, time, title and dot views of layout_msg_type_cell, and inflate
 * creates that layout together with its binding in one call using the default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public abstract class MsgTypeCellBinding extends ViewDataBinding {

  public final ImageView iconImage;

  public final TextView textDesc;

  public final TextView textTime;

  public final TextView textTitle;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  public final View viewDot;

  public MsgTypeCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView textDesc, TextView textTime, TextView textTitle,
      View viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.textDesc = textDesc;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.viewDot = viewDot;
  }

  public static MsgTypeCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view comes back
    // unattached; with true, the view is also added to root.
    return (MsgTypeCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_msg_type_cell, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

}
