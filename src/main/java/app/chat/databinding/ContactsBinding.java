/*
 * Concrete binding for the contacts bar. The four mapped ids go into a five-slot array, and the
 * private constructor casts them into BadgeBaseBinding fields, keeps slot 0 as the LinearLayout
 * root and schedules a rebind. No variables are bound, so executeBindings only resets the flag.
 */
package app.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.imui.R;

public class ContactsBinding extends BadgeBaseBinding {
    public static final android.util.SparseIntArray SPARSE_VIEW_IDS;

    static {
      SPARSE_VIEW_IDS = new android.util.SparseIntArray();
      SPARSE_VIEW_IDS.put(R.id.contacts, 1);
      SPARSE_VIEW_IDS.put(R.id.contacts_badge, 2);
      SPARSE_VIEW_IDS.put(R.id.add_friend, 3);
      SPARSE_VIEW_IDS.put(R.id.transfer, 4);
    }
    @NonNull
    public final android.widget.LinearLayout contactsRoot;

    public ContactsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, SPARSE_VIEW_IDS));
    }

    private ContactsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The argument order follows the base constructor. The contacts id (slot 1) fills
      // contactsButton and contacts_badge (slot 2) fills contactsBadge; add_friend is slot 3 and
      // transfer is slot 4.
      super(bindingComponent, root, 0
          , (android.widget.FrameLayout) bindings[3]
          , (android.widget.FrameLayout) bindings[1]
          , (com.yy.comm.widget.BadgeTextView) bindings[2]
          , (android.widget.FrameLayout) bindings[4]
          );
      this.contactsRoot = (android.widget.LinearLayout) bindings[0];
      this.contactsRoot.setTag(null);
      setRootTag(root);
      invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit replaces the all-ones initializer, which has already run.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Any id is accepted and nothing is stored.
      boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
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
