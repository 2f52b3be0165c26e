/*
 * Holds a card header, a LinearLayout body, two RecyclerViews and a title TextView; all are final
 * and assigned once by the constructor that a concrete subclass calls.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding extends ViewDataBinding {
  public final CardView cardHeader;

  public final LinearLayout layoutBody;

  /**
   * recyclerTop and recyclerBottom have the same type, so a subclass that swaps them compiles but
   * binds each list to the other view.
   */
  public final RecyclerView recyclerTop;

  public final RecyclerView recyclerBottom;

  public final TextView textTitle;

  public CardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardHeader, LinearLayout layoutBody, RecyclerView recyclerTop,
      RecyclerView recyclerBottom, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHeader = cardHeader;
    this.layoutBody = layoutBody;
    this.recyclerTop = recyclerTop;
    this.recyclerBottom = recyclerBottom;
    this.textTitle = textTitle;
  }
}
