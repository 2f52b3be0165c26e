package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import androidx.databinding.DataBindingUtil;

/**
 * Data binding for a layout with a name text and a content text.
 */
public abstract class DanmaBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView contentText;

  public DanmaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.contentText = contentText;
  }

  /**
   * Inflates with the given parent through the default binding component. The cast requires
   * the layout to produce a DanmaBinding.
   */
  @NonNull
  public static DanmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated with the given root as parent.
    return (DanmaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_danma, root,
        attachToRoot, DataBindingUtil.sDefaultComponent);
  }
}
