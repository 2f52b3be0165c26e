/*
 * Binds a follow list row. The image, name, description and follow button are resolved by ID and
 * passed to the parent, and the row's LinearLayout root is kept here. No variable is observed, so
 * onFieldChange returns false and executeBindings just clears the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import androidx.databinding.DataBindingComponent;

public class FollowItemBinding extends ButtonImageBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // The image sits in slot 1 and the follow button in slot 4. mapBindings fills a five-slot
        // array with slot 0 as the root.
        viewIdIndex.put(R.id.image, 1);
        viewIdIndex.put(R.id.text_name, 2);
        viewIdIndex.put(R.id.text_desc, 3);
        viewIdIndex.put(R.id.btn_follow, 4);
    }

    // views
    public final android.widget.LinearLayout root;

    // runtime
    public long dirtyFlags = -1L;

    public FollowItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndex));
    }

    private FollowItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The button from slot 4 leads and the name from slot 2 comes last, following the parent's
        // parameters. Swapping the description and name slots would still run, because both are
        // TextViews, but would exchange the two views.
        super(bindingComponent, view, 0,
                (android.widget.Button) bindings[4],
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2]);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        // root
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
