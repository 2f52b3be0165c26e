/*
 * Concrete binding for a two-text layout. mapBindings fills a three-slot array with the root, the
 * title and the description. The constructor passes the two texts to the parent binding and keeps
 * the root. With no bound variables, executeBindings only clears the dirty flag and onFieldChange
 * returns false.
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

public class TitleDescBinding3 extends TwoTextBinding3 {
  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_title, 1);
    sViewsWithIds.put(R.id.text_desc, 2);
  }
  @NonNull
  public final LinearLayout rootLayout;

  public TitleDescBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private TitleDescBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The description goes first: text_desc was mapped to 2, so bindings[2] is the first text
    // argument and bindings[1], the title, is the second.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
   * Every bit starts set. invalidateAll in the constructor sets it to 1, and executeBindings sets
   * it to 0.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
