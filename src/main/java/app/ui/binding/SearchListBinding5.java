/*
 * Holds two buttons, a divider, an empty-state image and text, a MaxLimitRecyclerView and a
 * SearchBar, passing the component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.MaxLimitRecyclerView;
import com.yy.comm.widget.SearchBar;

public abstract class SearchListBinding5 extends ViewDataBinding {
  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final Button buttonRight;

  @NonNull
  public final MaxLimitRecyclerView recyclerList;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final TextView textEmpty;

  /**
   * Typed as plain View, so any view class can fill this slot.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Parameter order (left, right, divider, image, list, search bar, text) differs from field
   * order; the two Buttons share a type, so swapping them compiles.
   */
  public SearchListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonLeft, Button buttonRight, View viewDivider, ImageView imageEmpty,
      MaxLimitRecyclerView recyclerList, SearchBar searchBar, TextView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.viewDivider = viewDivider;
    this.imageEmpty = imageEmpty;
    this.recyclerList = recyclerList;
    this.searchBar = searchBar;
    this.textEmpty = textEmpty;
  }
}
