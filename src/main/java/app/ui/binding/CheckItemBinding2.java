/*
 * Binds a list-item layout with code and name texts, a checkbox, a more icon and a nested material
 * list. The public constructor walks the root view once and places each view it finds by id into a
 * numbered slot. It then passes those slots to the parent class in the parent's own argument
 * order. No variables are observed, so invalidateAll sets the only dirty flag and executeBindings
 * clears it without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

public class CheckItemBinding2 extends CheckableItemBinding2 {
  /**
   * Maps each view id to its slot in the array that mapBindings builds; slot 0 is kept for the
   * root layout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_code, 1);
    sViewsWithIds.put(R.id.text_name, 2);
    sViewsWithIds.put(R.id.checkbox, 3);
    sViewsWithIds.put(R.id.image_more, 4);
    sViewsWithIds.put(R.id.layout_material, 5);
    sViewsWithIds.put(R.id.recycler_view_material, 6);
  }
  public final RelativeLayout rootLayout;

  public CheckItemBinding2(DataBindingComponent bindingComponent, View root) {
    // The count 7 must equal the highest slot plus one, or bindings[6] falls outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private CheckItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[6]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registering this binding on the root lets the library find it again from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}
