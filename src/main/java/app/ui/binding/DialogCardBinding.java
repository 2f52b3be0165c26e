/*
 * Binds a card-shaped layout. mapBindings fills a four-slot array with the CardView root and three
 * id-matched views. The private constructor hands slots 3, 2 and 1 to the superclass, keeps slot 0
 * as cardRoot, tags the root and requests the first rebind. executeBindings clears the dirty flag
 * and writes no view values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class DialogCardBinding extends ButtonTextBinding {
    @NonNull
    public final CardView cardRoot;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Three ids in slots 1 to 3 plus the root in slot 0 give the size 4 used by mapBindings,
        // so adding an id means raising that count too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.text_desc, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock because requestRebind leads to
        // executeBindings running later, possibly on another thread.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public DialogCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);

        this.cardRoot = (CardView) bindings[0];
        // Clears the tag on the root that mapBindings matched it by.
        this.cardRoot.setTag((Object)null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false because, with zero local fields, nothing observable can mark this binding
        // dirty.
        return false;
    }
}
