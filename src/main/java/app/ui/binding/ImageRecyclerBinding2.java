/*
 * Holds a banner ImageView and a RecyclerView as final fields; a concrete subclass passes both
 * once through the constructor, along with the component, root and observed-field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding2 extends ViewDataBinding {
  public final ImageView imageBanner;

  public final RecyclerView recyclerList;

  public ImageRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBanner, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBanner = imageBanner;
    this.recyclerList = recyclerList;
  }
}
