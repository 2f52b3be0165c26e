/*
 * Binds a dialog layout with a title, a close icon, selection and description texts, two flexbox
 * containers and an OK button. Views are gathered into slots 1 to 8 by id and passed to the parent
 * in its own parameter order, while the root layout from slot 0 is kept here. The dirty flag holds
 * only the invalidate-all bit, and executeBindings clears it without touching any view because no
 * variable is bound.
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

import com.google.android.flexbox.FlexboxLayout;
import com.jubens.R;

public class FlexDialogBinding extends FlexDialogBindingBase {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_title, 1);
    sViewsWithIds.put(R.id.image_close, 2);
    sViewsWithIds.put(R.id.text_select, 3);
    sViewsWithIds.put(R.id.text_desc, 4);
    sViewsWithIds.put(R.id.flex_box, 5);
    sViewsWithIds.put(R.id.text_sys, 6);
    sViewsWithIds.put(R.id.flex_box_types, 7);
    sViewsWithIds.put(R.id.btn_ok, 8);
  }
  public final RelativeLayout rootLayout;

  public FlexDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private FlexDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 is the flex_box container and slot 7 is the flex_box_types container. Both are
    // FlexboxLayout, so swapping them still compiles and casts but wires the wrong box.
    super(bindingComponent, root, 0
        , (Button) bindings[8]
        , (FlexboxLayout) bindings[5]
        , (FlexboxLayout) bindings[7]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag once the view has been placed in its slot.
    this.rootLayout.setTag(null);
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
