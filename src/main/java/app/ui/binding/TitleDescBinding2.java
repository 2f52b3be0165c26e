/*
 * Concrete binding for a LinearLayout with a title, a description and an OK button, with no
 * expressions to evaluate. The views are mapped into a four-slot array and passed to the parent in
 * its parameter order. The root is kept and tagged with this binding, and a first rebind is queued
 * that only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class TitleDescBinding2 extends ButtonTwoTextBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    @NonNull
    public final LinearLayout rootView;
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.text_title, 1);
        viewIds.put(R.id.text_desc, 2);
        viewIds.put(R.id.btn_ok, 3);
    }

    public TitleDescBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private TitleDescBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in reverse order: 3 (btn_ok), 2 (text_desc), then 1 (text_title).
        // Reordering the TextView casts would still compile but would mix up the parent's fields.
        super(bindingComponent, root, 0, (Button) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0l;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag, such as the initial -1 or the 1 set by invalidateAll, means a pass
            // is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1l;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
