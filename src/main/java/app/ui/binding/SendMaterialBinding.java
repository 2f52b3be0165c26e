/*
 * Binds a checkable send-material item inside a FrameLayout root, with fifteen child views that
 * include a view stub whose layout, once inflated, has its own binding. The constructor maps the
 * views through VIEW_IDS, wraps the stub in a ViewStubProxy and links that proxy back to this
 * binding. executeBindings clears mDirtyFlags and then runs the stub's binding if one exists, so
 * the inflated part updates in the same pass as this item.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.jubens.R;

public class SendMaterialBinding extends CheckableItemBinding {

    /**
     * The fifteen child ids take slots 1 to 15 and the root takes slot 0, which is why the array
     * below has size 16.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.checkbox, 1);
        VIEW_IDS.put(R.id.layout_title_bar, 2);
        VIEW_IDS.put(R.id.text_title, 3);
        VIEW_IDS.put(R.id.text_password, 4);
        VIEW_IDS.put(R.id.text_unread, 5);
        VIEW_IDS.put(R.id.text_read, 6);
        VIEW_IDS.put(R.id.btn_send, 7);
        VIEW_IDS.put(R.id.layout_recall_retry, 8);
        VIEW_IDS.put(R.id.btn_recall, 9);
        VIEW_IDS.put(R.id.btn_retry, 10);
        VIEW_IDS.put(R.id.view_stub, 11);
        VIEW_IDS.put(R.id.layout_send_material, 12);
        VIEW_IDS.put(R.id.text_users, 13);
        VIEW_IDS.put(R.id.text_bottom_desc, 14);
        VIEW_IDS.put(R.id.view_send_type, 15);
    }

    public final FrameLayout mRoot;
    public long mDirtyFlags = -1L;

    public SendMaterialBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }

    private SendMaterialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots in the order 9, 10, 7, 1, 8, 12, 2, 14, 4, 6, 3, 5, 13, 15,
        // with slot 11 last. The stub is wrapped in a ViewStubProxy rather than passed as it is,
        // so the inflated layout can be reached later.
        super(bindingComponent, root, 0, (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[7], (CheckBox) bindings[1], (LinearLayout) bindings[8], (LinearLayout) bindings[12], (RelativeLayout) bindings[2], (TextView) bindings[14], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[13], (View) bindings[15], new ViewStubProxy((ViewStub) bindings[11]));
        mRoot = (FrameLayout) bindings[0];
        mRoot.setTag(null);
        // Linking the stub proxy in mItemData to this binding lets it create a binding for the
        // stub's layout when the stub inflates; that binding is what getBinding returns in
        // executeBindings.
        mItemData.setContainingBinding(this);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The stub's layout may not be inflated yet.
        ViewDataBinding itemDataBinding = this.mItemData.getBinding();
        if (itemDataBinding != null) {
            // executeBindingsOn runs the stub binding's pending updates now, inside this pass,
            // rather than leaving them to a separate frame.
            executeBindingsOn(itemDataBinding);
        }
    }
}
