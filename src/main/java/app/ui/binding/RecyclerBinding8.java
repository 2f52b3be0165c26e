/*
 * Exposes a single RecyclerView as a final field for a layout without binding variables; a
 * subclass passes in the view it found.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding8 extends ViewDataBinding {

  // views
  public final RecyclerView recyclerView;


  // constructor
  public RecyclerBinding8(Object _bindingComponent, View _root, int _localFieldCount
    , RecyclerView recyclerView) {
    // The base constructor runs first, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
