/*
 * Abstract data-binding holder that exposes the two text views of a label-and-value layout,
 * textDesc and textTitle. They are stored after ViewDataBinding is set up with the component, the
 * root and the local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  public LabelValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textDesc, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }
}
