/*
 * Creates a RecyclerRefreshBinding from an inflated view whose root FrameLayout holds a
 * SwipeRefreshLayout and a RecyclerView. mapBindings returns three slots, with the root at 0 and
 * the two ids of sViewsWithIds at 1 and 2. The constructor passes the RecyclerView before the
 * SwipeRefreshLayout, so slot 2 comes first. Invalidation sets dirtyFlags to 1 and requests a
 * rebind, and the rebind just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class SwipeRefreshBinding2 extends RecyclerRefreshBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  // views
  public final FrameLayout rootFrame;

  public long dirtyFlags = -1;

  public SwipeRefreshBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SwipeRefreshBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    this.rootFrame = (FrameLayout) bindings[0];
    // Clearing the tag drops the layout marker from the root; the binding itself is stored under
    // the dataBinding tag id on the next line.
    this.rootFrame.setTag(null);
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

  /**
   * True while an invalidation has not yet been followed by executeBindings.
   */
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


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
