/*
 * Holds fixed references to a banner view and an image view from one layout. A subclass
 * constructor hands them in once, after the base binding setup has run.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class BannerBinding extends ViewDataBinding {
  public final Banner banner;
  public final ImageView imageView;

  public BannerBinding(Object bindingComponent, View root, int localFieldCount, Banner banner,
      ImageView imageView) {
    super(bindingComponent, root, localFieldCount);
    this.banner = banner;
    this.imageView = imageView;
  }
}
