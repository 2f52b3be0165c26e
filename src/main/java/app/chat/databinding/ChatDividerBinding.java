/*
 * Data binding for a divider row with an avatar, a type label, a date label and a divide line. The
 * constructor maps the four ids into a five-slot array and hands them to ChatItemBaseBinding. No
 * values are bound, so a rebind just resets the dirty flag.
 */
package app.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.imui.R;

public class ChatDividerBinding extends ChatItemBaseBinding {
    public static final android.util.SparseIntArray SPARSE_VIEW_IDS;

    static {
      SPARSE_VIEW_IDS = new android.util.SparseIntArray();
      SPARSE_VIEW_IDS.put(R.id.image_avatar, 1);
      SPARSE_VIEW_IDS.put(R.id.text_type, 2);
      SPARSE_VIEW_IDS.put(R.id.text_date, 3);
      SPARSE_VIEW_IDS.put(R.id.divide, 4);
    }
    @NonNull
    public final android.widget.LinearLayout dividerRoot;

    public ChatDividerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, SPARSE_VIEW_IDS));
    }

    private ChatDividerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The order matches the base constructor: divide (slot 4), avatar (1), date (3), type (2).
      super(bindingComponent, root, 0
          , (android.view.View) bindings[4]
          , (android.widget.ImageView) bindings[1]
          , (android.widget.TextView) bindings[3]
          , (android.widget.TextView) bindings[2]
          );
      this.dividerRoot = (android.widget.LinearLayout) bindings[0];
      this.dividerRoot.setTag(null);
      setRootTag(root);
      invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with one dirty bit, then asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings runs and zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any id and keeps nothing.
      boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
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
