/*
 * Holds a button, an avatar, two text labels and an info row for one item layout, plus a
 * PhoneViewModel slot set through an abstract setter. This class only stores references, and a
 * concrete subclass does the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.TextItemView;

import app.choosestatus.VerificationPhoneFragment.PhoneViewModel;

public abstract class SettingItemBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextItemView infoItem;

  /**
   * Starts as null, and nothing in this class assigns it.
   */
  public PhoneViewModel mItem;

  /**
   * nameText and descText are both TextViews, so their order in a call decides which is which.
   */
  public SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView avatar, TextView nameText, TextView descText,
      TextItemView infoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.avatar = avatar;
    this.nameText = nameText;
    this.descText = descText;
    this.infoItem = infoItem;
  }

  /**
   * A concrete subclass implements this, and this class never calls it.
   */
  public abstract void setItem(@Nullable PhoneViewModel item);
}
