/*
 * Binds a profile header layout with no bound data. The constructor gathers the avatar, name,
 * level, follow, homepage and gift views for the base class. The rebind cycle only tracks one
 * dirty bit, which invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class ProfileHeaderBinding extends ProfileHeaderBaseBinding {
  /**
   * Slot 0 is the root layout and slots 1 to 7 come from these ids, which is why mapBindings is
   * asked for 8 slots.
   */
  public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

  static {
    VIEW_ID_INDEX.put(R.id.image_avatar, 1);
    VIEW_ID_INDEX.put(R.id.text_name, 2);
    VIEW_ID_INDEX.put(R.id.text_level, 3);
    VIEW_ID_INDEX.put(R.id.layout_follow, 4);
    VIEW_ID_INDEX.put(R.id.text_follow, 5);
    VIEW_ID_INDEX.put(R.id.text_homepage, 6);
    VIEW_ID_INDEX.put(R.id.text_gift, 7);
  }

  public final RelativeLayout rootLayout;

  public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_ID_INDEX));
  }

  private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go to the base class in its own parameter order, not in slot order.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[4],
        (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[3],
        (TextView) bindings[2]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces the all-ones start value of mDirtyFlags with 1 and schedules a rebind, so
    // hasPendingBindings stays true until executeBindings runs.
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
