/*
 * Concrete binding for the vote dialog layout. It maps views by id into an array, hands five of
 * them to the parent binding and keeps the root layout itself. It binds no variables, so
 * executeBindings only clears the dirty flag and onFieldChange reports no change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import androidx.databinding.DataBindingComponent;

public class ButtonListBinding2 extends GameVoteDialogBinding {
  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    // Indices start at 1 because slot 0 of the mapped array holds the root layout. The size of 6
    // passed to mapBindings is these five ids plus the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_desc, 1);
    sViewsWithIds.put(R.id.recycler_view_role, 2);
    sViewsWithIds.put(R.id.btn_vote, 3);
    sViewsWithIds.put(R.id.text_title, 4);
    sViewsWithIds.put(R.id.image_hide, 5);
  }
  @NonNull
  public final RelativeLayout rootLayout;

  public ButtonListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ButtonListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read by id index, not in mapping order. For example, btn_vote was mapped to 3, so
    // bindings[3] becomes the Button argument.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (com.yy.comm.widget.MaxLimitRecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view
    // later.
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
   * Starts with every bit set. The constructor's invalidateAll sets it to 1, and executeBindings
   * sets it to 0, which hasPendingBindings reads as nothing pending.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
