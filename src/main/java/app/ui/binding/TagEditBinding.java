/*
 * Binds a tag-editing layout that includes a header_view layout, and passes its own views to
 * TagEditBaseBinding. INCLUDES makes mapBindings bind the included layout as a separate binding in
 * slot 1, held as headerBinding. invalidateAll(), executeBindings() and hasPendingBindings() each
 * handle this binding's single dirty bit and then forward to the header. No model is observed, so
 * executeBindings() only clears the flag and runs the header's pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.jubens.R;

import app.binding.common.HeaderViewBinding;

public class TagEditBinding extends TagEditBaseBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray ID_INDEX_MAP;
  public final RelativeLayout rootLayout;
  public long mDirtyFlags = -1;
  public final HeaderViewBinding headerBinding;

  static {
    // Sized 10 to match the bindings array; the include inside root slot 0 uses layout header_view
    // and is bound into slot 1.
    INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    INCLUDES.setIncludes(0, new String[]{"header_view"},
        new int[]{1},
        new int[]{R.layout.header_view});
    ID_INDEX_MAP = new SparseIntArray();
    ID_INDEX_MAP.put(R.id.layout_title, 2);
    ID_INDEX_MAP.put(R.id.flex_box, 3);
    ID_INDEX_MAP.put(R.id.text_add_type, 4);
    ID_INDEX_MAP.put(R.id.layout_exp, 5);
    ID_INDEX_MAP.put(R.id.text_exp, 6);
    ID_INDEX_MAP.put(R.id.edit_name, 7);
    ID_INDEX_MAP.put(R.id.text_num, 8);
    ID_INDEX_MAP.put(R.id.btn_ok, 9);
  }

  public TagEditBinding(DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, ID_INDEX_MAP));
  }

  private TagEditBinding(DataBindingComponent bindingComponent, final View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.Button) bindings[9],
        (android.widget.EditText) bindings[7],
        (com.google.android.flexbox.FlexboxLayout) bindings[3],
        (android.widget.LinearLayout) bindings[5],
        (android.widget.LinearLayout) bindings[2],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[8]);
    this.headerBinding = (HeaderViewBinding) bindings[1];
    // link the included header binding back to this one
    if (this.headerBinding != null) {
      // Stores this binding as the child's containing binding; it runs only when the include was inflated.
      setContainedBinding(this.headerBinding);
    }
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized ( this ) {
      this.mDirtyFlags = 0;
    }
    // Runs the header's bindings in the same pass, after this binding's flag is cleared.
    executeBindingsOn(headerBinding);
  }

  @Override
  public void invalidateAll() {
    synchronized ( this ) {
      this.mDirtyFlags = 0x1L;
    }
    // Invalidating the child as well keeps hasPendingBindings() true until both bindings have run.
    this.headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized ( this ) {
      if ( this.mDirtyFlags != 0 ) {
        return true;
      }
    }
    // Pending work in the header counts as pending work for this binding.
    if ( headerBinding.hasPendingBindings() ) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }
}
