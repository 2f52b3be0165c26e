/*
 * Binds a layout with a LinearLayout root and one id-mapped image view, with no expressions to
 * evaluate. The constructor passes the image to the superclass, keeps the root and marks the
 * binding dirty. The first executeBindings call then clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class GifImageBinding extends ImageOnlyBinding {
  public long dirtyFlags = -1;

  public final LinearLayout layoutRoot;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // image_gif in slot 1 is the only mapped id, so mapBindings is asked for two slots, with
      // slot 0 holding the root.
      sViewsWithIds.put(R.id.image_gif, 1);
  }

  public GifImageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private GifImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]);
    this.layoutRoot = (LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0. Any nonzero value is enough for hasPendingBindings to return true until
        // the next pass clears it.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
