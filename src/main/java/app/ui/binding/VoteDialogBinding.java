/*
 * Binds a vote dialog with a title, a close icon, a divider, a description, two lists and a vote
 * button. Views are gathered into slots 1 to 7 by id, with the root in slot 0. They are then
 * passed to the parent as button, divider, icon, detail list, role list and the two texts. With
 * nothing observed, the binding cycle only sets and clears one dirty bit.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

public class VoteDialogBinding extends VoteResultDialogBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_title, 1);
    sViewsWithIds.put(R.id.image_close, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.text_desc, 4);
    sViewsWithIds.put(R.id.recycler_view_right_role, 5);
    sViewsWithIds.put(R.id.recycler_view_detail, 6);
    sViewsWithIds.put(R.id.btn_vote, 7);
  }
  public final RelativeLayout rootLayout;

  public VoteDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private VoteDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 is the detail list and slot 5 is the right-role list. Both are recycler views, so
    // swapping them here casts without error and binds the wrong list.
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (View) bindings[3]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[6]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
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

  /**
   * Set to all ones at creation, then replaced with 0x1 by the constructor's invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}
