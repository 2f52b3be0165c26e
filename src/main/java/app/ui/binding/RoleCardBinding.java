/*
 * Concrete binding for the role card layout. mapBindings collects eleven id-tagged views plus the
 * root into one array, and the private constructor passes them to the parent binding by index. The
 * layout binds no variables, so executeBindings only clears the dirty flag and onFieldChange
 * reports no change. hasPendingBindings is true from construction until the first executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import androidx.databinding.DataBindingComponent;

public class RoleCardBinding extends AvatarRecyclerBinding {
  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is left for the root layout, so the ids take slots 1 to 11 and mapBindings is asked
    // for 12 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_role, 1);
    sViewsWithIds.put(R.id.image_role_avatar, 2);
    sViewsWithIds.put(R.id.text_role_name, 3);
    sViewsWithIds.put(R.id.image_user_avatar, 4);
    sViewsWithIds.put(R.id.text_user_name, 5);
    sViewsWithIds.put(R.id.image_more, 6);
    sViewsWithIds.put(R.id.layout_var, 7);
    sViewsWithIds.put(R.id.text_var_title, 8);
    sViewsWithIds.put(R.id.recycler_view_var, 9);
    sViewsWithIds.put(R.id.layout_assets, 10);
    sViewsWithIds.put(R.id.recycler_view_assets, 11);
  }
  @NonNull
  public final LinearLayout rootLayout;

  public RoleCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private RoleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not the mapping order. For example,
    // image_more was mapped to 6, so bindings[6] is passed first.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (com.yy.eco.ui.widget.AvatarAnimView) bindings[4]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and requests a rebind, so executeBindings runs at least once.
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
   * sets it to 0.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
