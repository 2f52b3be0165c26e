/*
 * Abstract data-binding holder exposing a title TextView and a content TextView. Both are stored
 * after ViewDataBinding is set up from the component, the root and the local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  public TitleContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
  }
}
