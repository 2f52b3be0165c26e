/*
 * Keeps a banner image and a RecyclerView for one layout; a concrete subclass supplies both views
 * through the constructor, and they cannot be reassigned afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BannerRecyclerBinding extends ViewDataBinding {
  public final ImageView imageBanner;

  public final RecyclerView recyclerList;

  public BannerRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBanner, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBanner = imageBanner;
    this.recyclerList = recyclerList;
  }
}
