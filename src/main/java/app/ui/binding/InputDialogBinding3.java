/*
 * Binds a dialog with a LinearLayout root, an EditText and two text views, and wires text-change
 * handling on the EditText. The edit text sits in slot 1, which mapBindings finds by its tag,
 * since sViewsWithIds lists only slots 2 and 3. invalidateAll sets bit 0x2; the next
 * executeBindings sees it inside mask 0x3, writes a null text and installs a watcher whose
 * callback is mEditTextAttrChanged.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jubens.R;

public class InputDialogBinding3 extends SearchInputBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_cancel, 2);
        sViewsWithIds.put(R.id.text_ok, 3);
    }
    // reads the edited text back; nothing is bound to receive it
    public InverseBindingListener mEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            TextViewBindingAdapter.getTextString(InputDialogBinding3.this.editText);
        }
    };
    // dirty flag
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final LinearLayout rootLayout;

    public InputDialogBinding3(DataBindingComponent c, View root) {
        // Four slots: the root at 0, the edit text at 1, text_cancel at 2, text_ok at 3.
        this(c, root, ViewDataBinding.mapBindings(c, root, 4, null, sViewsWithIds));
    }

    private InputDialogBinding3(DataBindingComponent c, View root, Object[] bindings) {
        super(c, root, 0, (EditText) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // The edit text's tag is cleared once it has been mapped, as the root's is below.
        this.editText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a bit set while this pass runs stays
            // set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so both calls run;
        // with flags 0 neither runs.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.editText, null);
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.mEditTextAttrChanged);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the null entry in the flag mapping above.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
