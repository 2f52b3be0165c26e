/*
 * Turns an inflated view into a RoleAttrBinding. mapBindings fills a four-slot array, with slot 0
 * the root LinearLayout and slots 1 to 3 the views listed in sViewsWithIds, which the constructor
 * passes to the parent. With no expressions or observed fields, the dirty flag only records
 * whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class ImageNameValueBinding extends RoleAttrBinding {
  /**
   * A new view needs its own unused slot here and a larger count in the mapBindings call.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_attr, 1);
    sViewsWithIds.put(R.id.text_name, 2);
    sViewsWithIds.put(R.id.text_value, 3);
  }

  // views
  public final LinearLayout rootLayout;

  /**
   * Begins with every bit set; the constructor's invalidateAll lowers it to 1.
   */
  public long dirtyFlags = -1;

  public ImageNameValueBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ImageNameValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    // No view is touched; clearing the flag is all a rebind does, so hasPendingBindings returns
    // false afterwards.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
