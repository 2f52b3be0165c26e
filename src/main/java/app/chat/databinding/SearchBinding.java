/*
 * Concrete binding for the search header. The three mapped ids fill slots 1 to 3 of a four-slot
 * array, slot 0 becomes the LinearLayout root, and the constructor hands the rest to
 * SearchBaseBinding before scheduling a rebind. No variables exist, so executeBindings only clears
 * the dirty flag.
 */
package app.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.imui.R;

public class SearchBinding extends SearchBaseBinding {
    public static final android.util.SparseIntArray SPARSE_VIEW_IDS;

    static {
      SPARSE_VIEW_IDS = new android.util.SparseIntArray();
      SPARSE_VIEW_IDS.put(R.id.text_search, 1);
      SPARSE_VIEW_IDS.put(R.id.layout_scan, 2);
      SPARSE_VIEW_IDS.put(R.id.layout_my_qr, 3);
    }
    @NonNull
    public final android.widget.LinearLayout searchRoot;

    public SearchBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, SPARSE_VIEW_IDS));
    }

    private SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The slots are reversed relative to the map, layout_my_qr (3), layout_scan (2), text_search
      // (1), to match the base parameter order.
      super(bindingComponent, root, 0
          , (android.widget.LinearLayout) bindings[3]
          , (android.widget.LinearLayout) bindings[2]
          , (android.widget.TextView) bindings[1]
          );
      this.searchRoot = (android.widget.LinearLayout) bindings[0];
      this.searchRoot.setTag(null);
      setRootTag(root);
      invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initializer with one dirty bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings sets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any id without storing it.
      boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
