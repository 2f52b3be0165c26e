/*
 * Binds a layout whose root LinearLayout holds one image and three text views, and gives those
 * views to ImageItemBinding3. The public constructor maps the view tree into a five-slot array
 * through sViewsWithIds, and the private constructor unpacks it. The dirty flags only record
 * whether a rebind is pending, since executeBindings sets no view values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class ScriptItemBinding extends ImageItemBinding3  {

  /**
   * Slots 1 to 4 hold the mapped views; slot 0 belongs to the root, so five slots are requested.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.text_online, 2);
    sViewsWithIds.put(R.id.text_script_name, 3);
    sViewsWithIds.put(R.id.text_desc, 4);
  }
  public final LinearLayout mboundView0;

  public ScriptItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Takes the views found by mapBindings; index 0 is the layout root.
  private ScriptItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The text views go up in slot order 4, 2, 3 (text_desc, text_online, text_script_name) rather
    // than in id order; moving a cast changes which view each base parameter receives.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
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
  public long mDirtyFlags = 0xffffffffffffffffL;
}
