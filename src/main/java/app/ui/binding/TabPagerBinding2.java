/*
 * Binds a tab pager layout that includes a header_view layout, and passes each binding step on to
 * the header's own binding. invalidateAll, executeBindings and hasPendingBindings each act on this
 * binding's single dirty bit and then on headerBinding. As a result, a pending change in the
 * header alone still makes this binding report pending work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.jubens.R;
import com.yy.comm.widget.NoScrollViewPager;

import app.binding.common.HeaderViewBinding;

public class TabPagerBinding2 extends TabLayoutBinding {
  /**
   * Seven slots: 0 is the root, 1 the header container, 2 the included header's binding, and 3 to
   * 6 come from VIEW_ID_INDEX.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDE_LAYOUT = new ViewDataBinding.IncludedLayouts(7);

  public static final SparseIntArray VIEW_ID_INDEX;

  static {
    // Declares that the view in slot 1 includes the header_view layout, whose binding is stored in
    // slot 2.
    INCLUDE_LAYOUT.setIncludes(1, new String[]{"header_view"}, new int[]{2}, new int[]{R.layout.header_view});
    VIEW_ID_INDEX = new SparseIntArray();
    VIEW_ID_INDEX.put(R.id.image_bg, 3);
    VIEW_ID_INDEX.put(R.id.tab_layout, 4);
    VIEW_ID_INDEX.put(R.id.text_add, 5);
    VIEW_ID_INDEX.put(R.id.view_pager, 6);
  }

  public final RelativeLayout rootLayout;

  public final LinearLayout headerContainer;

  public final HeaderViewBinding headerBinding;

  public TabPagerBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDE_LAYOUT, VIEW_ID_INDEX));
  }

  private TabPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[3], (TabLayout) bindings[4],
        (TextView) bindings[5], (NoScrollViewPager) bindings[6]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.headerContainer = (LinearLayout) bindings[1];
    this.headerContainer.setTag(null);
    this.headerBinding = (HeaderViewBinding) bindings[2];
    // Marks the header binding as contained in this one, so its rebinds are driven from this
    // binding.
    setContainedBinding(this.headerBinding);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs any pending bindings of the header after this binding's own flag is cleared.
    executeBindingsOn(headerBinding);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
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
