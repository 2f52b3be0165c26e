/*
 * Holds a close icon and a text view for a floating layout, and binds an existing view to that
 * layout through the default binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public abstract class DmManualFloatingBinding extends ViewDataBinding {
  public final ImageView imageClose;
  public final TextView text;

  public DmManualFloatingBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageClose, TextView text) {
    super(bindingComponent, root, localFieldCount);
    this.imageClose = imageClose;
    this.text = text;
  }

  /**
   * The result is cast, so the view must come from the floating layout named here or the cast
   * fails.
   */
  public static DmManualFloatingBinding bind(View view) {
    return (DmManualFloatingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_dm_manual_floating);
  }
}
