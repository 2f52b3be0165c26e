/*
 * Abstract data-binding holder with a single ResizableImageView field, set once in the constructor
 * after ViewDataBinding is initialised.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.comm.tangram.widgets.ResizableImageView;

public abstract class ResizableImageBinding2 extends ViewDataBinding {
  @NonNull
  public final ResizableImageView image;

  public ResizableImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ResizableImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
