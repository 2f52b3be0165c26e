/*
 * Holds a settings fragment's title text and two item rows, plus a slot for its view model, and
 * inflates the fragment_setting layout into a concrete binding. A fragment usually calls inflate
 * with its container and false, then sets the model through the abstract setViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.TextItemView;
import com.yy.eco.ui.mine.SettingFragViewModel;

import binding.support.BindingDefaults;

public abstract class SettingFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * accountItem and aboutItem are both TextItemViews, so only argument order assigns them.
   */
  @NonNull
  public final TextItemView accountItem;

  @NonNull
  public final TextItemView aboutItem;

  /**
   * Null until assigned, and this class never writes it.
   */
  public SettingFragViewModel mViewModel;

  public SettingFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextItemView accountItem, TextItemView aboutItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.accountItem = accountItem;
    this.aboutItem = aboutItem;
  }

  @NonNull
  public static SettingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. Passing false, or a null
    // root, leaves it detached for the caller to place.
    return ViewDataBinding.<SettingFragBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, BindingDefaults.defaultComponent);
  }

  public abstract void setViewModel(@Nullable SettingFragViewModel viewModel);
}
