/*
 * Creates a PanelBaseBinding from an inflated view. mapBindings fills a seven-slot array: slot 0
 * is the root LinearLayout, and slots 1 to 6 are image, text_title, text_wait, text_cur, text_next
 * and text_desc, as numbered in sViewsWithIds. The constructor hands those views to the parent,
 * then marks everything dirty; with no expressions, a rebind only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class ProgramStatusBinding extends PanelBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.text_title, 2);
    sViewsWithIds.put(R.id.text_wait, 3);
    sViewsWithIds.put(R.id.text_cur, 4);
    sViewsWithIds.put(R.id.text_next, 5);
    sViewsWithIds.put(R.id.text_desc, 6);
  }

  // views
  public final LinearLayout rootLayout;

  /**
   * -1 sets all bits until invalidateAll replaces the value with 1 during construction.
   */
  public long dirtyFlags = -1;

  public ProgramStatusBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ProgramStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow id name order (image, text_cur, text_desc, text_next, text_title,
    // text_wait), so the slots read 1, 4, 6, 5, 2, 3. A new view has to go both into the map and
    // into its place in this list.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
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
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }


  /**
   * Always false, because there are no observed fields to react to.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
