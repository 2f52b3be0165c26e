/*
 * Builds a TwoImageItemBinding from an inflated view. mapBindings returns a four-slot array where
 * slot 0 is the root LinearLayout and slots 1, 2 and 3 hold the image, play image and description
 * text named in sViewsWithIds. invalidateAll, hasPendingBindings and executeBindings share
 * dirtyFlags under the object lock: invalidation sets it to 1 and requests a rebind, and the
 * rebind only resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class ImagePlayItemBinding extends TwoImageItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.image_play, 2);
    sViewsWithIds.put(R.id.text_desc, 3);
  }

  // views
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1;

  public ImagePlayItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ImagePlayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the view be mapped back to it later; the root's
        // own tag is cleared on the line before.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }


  /**
   * No fields are observed (the local field count is 0), so field changes never trigger a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
