package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds an image, top and bottom bars, a list and a title. All references are final.
 */
public abstract class LinearRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTitle;

  /**
   * layoutTop and layoutBottom share a type, so swapping them still compiles.
   */
  public LinearRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout layoutTop, LinearLayout layoutBottom,
      RecyclerView recyclerView, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
  }
}
