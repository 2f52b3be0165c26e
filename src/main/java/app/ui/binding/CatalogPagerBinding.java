/*
 * Binds a catalog pager layout whose views carry no bound data. The constructor locates the text,
 * tab list, pager and empty-state views and hands them to the base class. The rebind cycle only
 * tracks a one-bit dirty flag: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;
import com.yy.comm.widget.NoScrollViewPager;

public class CatalogPagerBinding extends ListPagerBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
   * five slots are asked for.
   */
  public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

  static {
    VIEW_ID_INDEX.put(R.id.text_catalog, 1);
    VIEW_ID_INDEX.put(R.id.recycler_view_tab, 2);
    VIEW_ID_INDEX.put(R.id.view_pager, 3);
    VIEW_ID_INDEX.put(R.id.layout_empty, 4);
  }

  public final RelativeLayout rootLayout;

  public CatalogPagerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_ID_INDEX));
  }

  private CatalogPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[4], (RecyclerView) bindings[2],
        (TextView) bindings[1], (NoScrollViewPager) bindings[3]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root view with this binding so the binding can be looked up again from that view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
