/*
 * Holds final references to five text views of one layout, supplied by a subclass. The first three
 * constructor arguments go to ViewDataBinding, which owns the root and the observed field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FiveTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOwner;

  @NonNull
  public final TextView textRecycle;

  @NonNull
  public final TextView textSend;

  @NonNull
  public final TextView textType;

  public FiveTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textName, TextView textOwner, TextView textRecycle, TextView textSend, TextView textType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textName = textName;
    this.textOwner = textOwner;
    this.textRecycle = textRecycle;
    this.textSend = textSend;
    this.textType = textType;
  }
}
