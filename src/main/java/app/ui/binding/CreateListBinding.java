/*
 * Binds a layout whose root LinearLayout holds a title RelativeLayout, a RecyclerView and a
 * Button, and registers itself on the root view as that view's binding. The static table gives
 * each view id its slot in the array that mapBindings fills. The private constructor passes slots
 * 1 to 3 to the superclass and keeps slot 0 as the root. Nothing is observed, so the dirty flag
 * only records that one rebind pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

public class CreateListBinding extends ButtonListBinding4 {
  /**
   * Maps view ids to slots in the bindings array; slot 0 is the root and has no entry here.
   */
  public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();
  public final LinearLayout rootLayout;
  /**
   * Starts at -1 (every bit set), is narrowed to 0x1 by the constructor's invalidateAll(), and is
   * zeroed by executeBindings().
   */
  public long mDirtyFlags = -1L;

  static {
    ID_INDEX_MAP.put(R.id.layout_title, 1);
    ID_INDEX_MAP.put(R.id.recycler_view, 2);
    ID_INDEX_MAP.put(R.id.btn_create, 3);
  }

  public CreateListBinding(DataBindingComponent bindingComponent, final View root) {
    // The count 4 sizes the array for the three mapped views plus the root.
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 4, null, ID_INDEX_MAP));
  }

  private CreateListBinding(DataBindingComponent bindingComponent, final View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[3],
      (android.widget.RelativeLayout) bindings[1],
      (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root so this binding can later be looked up from its view.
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
      // The single bit only schedules one pass, which executeBindings() clears.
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
