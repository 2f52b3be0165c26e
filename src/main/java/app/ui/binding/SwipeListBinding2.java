/*
 * Binds a list layout with a SwipeRefreshLayout, a RecyclerView and an empty-state text view
 * inside a root RelativeLayout. One observable slot is reserved for a PlaceholderHolder; a change
 * to its field id 0 sets dirty bit 0x1, while invalidateAll() sets 0x2. executeBindings() clears
 * every bit without touching a view, so both bits only make hasPendingBindings() report work until
 * the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jubens.R;

import app.choosestatus.MineFragment.PlaceholderHolder;
public class SwipeListBinding2 extends RefreshListBinding {
  /**
   * Slots 1 to 3 by view id; slot 0 is the root and is not listed.
   */
  public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();
  public final RelativeLayout rootLayout;
  public long mDirtyFlags = -1L;

  static {
    ID_INDEX_MAP.put(R.id.swipe_refresh_layout, 1);
    ID_INDEX_MAP.put(R.id.recycler_view, 2);
    ID_INDEX_MAP.put(R.id.text_empty, 3);
  }

  public SwipeListBinding2(DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 4, null, ID_INDEX_MAP));
  }

  private SwipeListBinding2(DataBindingComponent bindingComponent, final View root, Object[] bindings) {
    // localFieldCount 1 makes room for the PlaceholderHolder observed in onFieldChange().
    super(bindingComponent, root, 1, (androidx.recyclerview.widget.RecyclerView) bindings[2],
      (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1],
      (TextView) bindings[3]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized ( this ) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized ( this ) {
      // Overwrites rather than ORs, dropping a pending 0x1; executeBindings() treats every bit the
      // same way.
      this.mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized ( this ) {
      if ( this.mDirtyFlags != 0 ) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewHolder((PlaceholderHolder) object, fieldId);
    }
    return false;
  }

  /**
   * Only field id 0 is marked dirty. Returning true tells the framework to schedule a rebind, and
   * false leaves it alone.
   */
  private boolean onChangeViewHolder(final PlaceholderHolder viewHolder,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
