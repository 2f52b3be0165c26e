/*
 * Concrete header binding. mapBindings fills a six-slot array from the five mapped ids, and the
 * private constructor casts the slots into the base fields, keeps slot 0 as the LinearLayout root
 * and schedules a rebind. With no variables or observed fields, executeBindings only clears the
 * dirty flag.
 */
package app.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.imui.R;

public class ChatHeaderBinding extends ChatHeaderBaseBinding {
    public static final android.util.SparseIntArray SPARSE_VIEW_IDS;

    static {
      SPARSE_VIEW_IDS = new android.util.SparseIntArray();
      SPARSE_VIEW_IDS.put(R.id.header_bar, 1);
      SPARSE_VIEW_IDS.put(R.id.title_loading_bar, 2);
      SPARSE_VIEW_IDS.put(R.id.tv_header_title, 3);
      SPARSE_VIEW_IDS.put(R.id.tv_right_btn, 4);
      SPARSE_VIEW_IDS.put(R.id.bottom_line, 5);
    }
    @NonNull
    public final android.widget.LinearLayout headerRoot;

    public ChatHeaderBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, SPARSE_VIEW_IDS));
    }

    private ChatHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots follow the base parameter order: bottom_line (5), header_bar (1), title_loading_bar
      // (2), tv_header_title (3), tv_right_btn (4).
      super(bindingComponent, root, 0
          , (android.view.View) bindings[5]
          , (androidx.appcompat.widget.Toolbar) bindings[1]
          , (android.widget.ProgressBar) bindings[2]
          , (android.widget.TextView) bindings[3]
          , (android.widget.TextView) bindings[4]
          );
      this.headerRoot = (android.widget.LinearLayout) bindings[0];
      this.headerRoot.setTag(null);
      setRootTag(root);
      invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones initializer has already run, so this single bit replaces it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit is set; it becomes false after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, since the super call registered 0, so changes never trigger a
        // rebind.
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
