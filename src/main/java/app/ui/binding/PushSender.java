/*
 * Concrete binding for a layout with a RelativeLayout root and one button, btn_ok, with no binding
 * expressions. It maps the two views, passes the button to the parent, keeps the root, tags the
 * root with itself and queues a rebind that only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class PushSender extends ActionButtonBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    @NonNull
    public final RelativeLayout rootView;
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.btn_ok, 1);
    }

    public PushSender(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array, with slot 1 taken from btn_ok via viewIds and slot 0
        // holding the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private PushSender(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1]);
        rootView = (RelativeLayout) bindings[0];
        rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only marks the binding clean.
            dirtyFlags = 0l;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Returns false because no observable is ever registered with this binding.
        return false;
    }

}
