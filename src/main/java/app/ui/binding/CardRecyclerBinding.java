/*
 * Gives typed access to a CardView and a RecyclerView inside a data-bound layout; the constructor
 * stores both once, and the class adds no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardRecyclerBinding extends ViewDataBinding {

  public final CardView cardView;

  public final RecyclerView recyclerView;

  public CardRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
  }
}
