/*
 * Pairs one image view with a RealNameModel slot. The model field is public and starts null, and
 * concrete subclasses implement setModel to store and apply the model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.choosestatus.RealNameAuthFragment.RealNameModel;
public abstract class ItemImageBinding extends ViewDataBinding {
  public RealNameModel model;

  public final ImageView imageIcon;

  public ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
  }

  public abstract void setModel(RealNameModel model);
}
