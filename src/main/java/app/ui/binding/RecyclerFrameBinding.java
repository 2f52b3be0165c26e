/*
 * Holds an icon, a frame, a list and a label for a layout that a concrete subclass binds. The
 * class only stores these references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerFrameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView label;

  /**
   * Stores each view as given. The four types differ, so a swapped order shows up as a compile
   * error.
   */
  public RecyclerFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, FrameLayout frame, RecyclerView recycler, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.frame = frame;
    this.recycler = recycler;
    this.label = label;
  }
}
