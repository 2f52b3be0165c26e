/*
 * Binds a search dialog layout and passes all of its views to the superclass: a close image, a
 * search bar, a divider, a height-limited RecyclerView, an add text view, and cancel and OK
 * buttons. Nothing is observed and no view values are set. The dirty flag only signals a pending
 * pass: invalidateAll() sets 0x1 and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports whether that has happened.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.MaxLimitRecyclerView;
import com.yy.comm.widget.SearchBar;

public class SearchDialogBinding extends SearchListBinding5 {
  /**
   * Slots that mapBindings fills by view id; slot 0 is the root RelativeLayout and is not listed.
   */
  public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();
  public final RelativeLayout rootLayout;
  public long mDirtyFlags = -1L;

  static {
    ID_INDEX_MAP.put(R.id.image_close, 1);
    ID_INDEX_MAP.put(R.id.search_bar, 2);
    ID_INDEX_MAP.put(R.id.divider, 3);
    ID_INDEX_MAP.put(R.id.recycler_view, 4);
    ID_INDEX_MAP.put(R.id.text_add, 5);
    ID_INDEX_MAP.put(R.id.btn_cancel, 6);
    ID_INDEX_MAP.put(R.id.btn_ok, 7);
  }

  public SearchDialogBinding(DataBindingComponent bindingComponent, final View root) {
    // 8 is the seven mapped views plus the root.
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 8, null, ID_INDEX_MAP));
  }

  private SearchDialogBinding(DataBindingComponent bindingComponent, final View root, Object[] bindings) {
    // Views are passed in the superclass's parameter order, not slot order; for example, cancel
    // (slot 6) comes before OK (slot 7) and the divider (slot 3).
    super(
      bindingComponent, root, 0,
      (android.widget.Button) bindings[6],
      (android.widget.Button) bindings[7],
      (android.view.View) bindings[3],
      (android.widget.ImageView) bindings[1],
      (MaxLimitRecyclerView) bindings[4],
      (SearchBar) bindings[2],
      (TextView) bindings[5]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized ( this ) {
      // Clears the flag only; this layout has no bound expressions to evaluate.
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized ( this ) {
      this.mDirtyFlags = 0x1L;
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
    return false;
  }
}
