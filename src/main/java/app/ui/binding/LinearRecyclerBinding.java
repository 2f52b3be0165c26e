/*
 * Holds final references to the views of a panel: an image, two linear layouts, a recycler view
 * and a title. All are supplied by a subclass constructor, and the first three arguments go
 * unchanged to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageGlobeVarMore;

  @NonNull
  public final LinearLayout layoutGlobeVar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerViewGlobeVar;

  @NonNull
  public final TextView textTitle;

  /**
   * layoutGlobeVar and layoutBottom share a type, so swapping them still compiles.
   */
  public LinearRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageGlobeVarMore, LinearLayout layoutGlobeVar, LinearLayout layoutBottom,
      RecyclerView recyclerViewGlobeVar, TextView textTitle) {
    // Root, component and observed field count must reach ViewDataBinding before any field is
    // assigned, because Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGlobeVarMore = imageGlobeVarMore;
    // The fields are final, so this assignment is the only place each layout reference is set for
    // the life of the binding.
    this.layoutGlobeVar = layoutGlobeVar;
    this.layoutBottom = layoutBottom;
    this.recyclerViewGlobeVar = recyclerViewGlobeVar;
    this.textTitle = textTitle;
  }
}
