/*
 * Binds a layout whose root RelativeLayout holds an avatar animation view and two text views, and
 * hands those views up to AvatarAnimBaseBinding. The public constructor collects the view tree
 * into a four-slot array through sViewsWithIds, and the private constructor unpacks it. The
 * dirty-flag methods only track whether a rebind is pending, because executeBindings clears the
 * flags and sets no view values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class AvatarRankBinding extends AvatarAnimBaseBinding  {

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
   * root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_avatar, 1);
    sViewsWithIds.put(R.id.text_rank_num, 2);
    sViewsWithIds.put(R.id.text_nickname, 3);
  }
  public final RelativeLayout mboundView0;

  public AvatarRankBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Takes the views found by mapBindings; index 0 is the layout root.
  private AvatarRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (text_nickname) is passed before slot 2 (text_rank_num), so the base class receives
    // them in that order; moving a cast changes which view each base parameter gets.
    super(bindingComponent, root, 0
        , (com.yy.eco.ui.widget.AvatarAnimView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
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
   * Field initializers run right after the super call, so this all-ones value is in place before
   * the constructor's invalidateAll narrows it to 1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
