/*
 * Holds two RecyclerViews and a root LinearLayout, with no bound model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPairBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The layout comes first in the arguments even though it is declared last, followed by listOne
   * and listTwo.
   */
  public ListPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView listOne, RecyclerView listTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.listOne = listOne;
    this.listTwo = listTwo;
  }
}
