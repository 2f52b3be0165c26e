/*
 * Holds an icon, a Switch and a TextItemView as final fields, along with an
 * AccountSettingClickHandler model slot that starts null. Concrete subclasses implement setModel,
 * which decides how the handler reaches these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.TextItemView;

import app.choosestatus.AccountSettingFragment.AccountSettingClickHandler;

public abstract class SwitchItemBinding extends ViewDataBinding {
  public AccountSettingClickHandler model;

  public final ImageView imageIcon;

  public final Switch switchToggle;

  public final TextItemView itemText;

  public SwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, Switch switchToggle, TextItemView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.switchToggle = switchToggle;
    this.itemText = itemText;
  }

  public abstract void setModel(AccountSettingClickHandler model);
}
