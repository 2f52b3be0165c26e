/*
 * Binds a layout whose only view is its root LinearLayout, with no variables or observed fields.
 * The constructor maps a single slot, tags the root with this binding and calls invalidateAll().
 * executeBindings() only clears the pending flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleLayoutBinding extends EmptyBinding2 {
  public final LinearLayout rootLayout;
  public long mDirtyFlags = -1L;

  public SingleLayoutBinding(DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private SingleLayoutBinding(DataBindingComponent bindingComponent, final View root, Object[] bindings) {
    // Zero local fields, since nothing is observed.
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    // 0x1 is the only bit; it just makes hasPendingBindings() report pending work until executeBindings() runs.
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
