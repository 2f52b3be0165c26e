package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;

/**
 * Abstract binding for the manual floating layout, holding an image view and a text view.
 */
public abstract class DmManualFloatingBinding extends ViewDataBinding {
  public final ImageView imageView;
  public final TextView textView;

  public DmManualFloatingBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageView, TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  public static DmManualFloatingBinding bind(View view) {
    // The cast holds only if the registered binding for this layout extends this class.
    return (DmManualFloatingBinding) ViewDataBinding.bind(y.j.f.b, view, R.layout.layout_dm_manual_floating);
  }
}
