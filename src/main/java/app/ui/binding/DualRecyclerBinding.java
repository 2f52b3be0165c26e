/*
 * Holds two container layouts and two recycler views from one layout, each set once by a subclass
 * constructor. The base class only stores these references and does no binding work of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DualRecyclerBinding extends ViewDataBinding {
  public final LinearLayout layoutFirst;
  public final LinearLayout layoutSecond;
  public final RecyclerView recyclerFirst;
  public final RecyclerView recyclerSecond;

  public DualRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout layoutFirst, LinearLayout layoutSecond, RecyclerView recyclerFirst,
      RecyclerView recyclerSecond) {
    super(bindingComponent, root, localFieldCount);
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
  }
}
