/*
 * Concrete binding for a LinearLayout row with an image, a title text and a number text, and no
 * expressions to evaluate. The public constructor has the library gather the views into a
 * four-slot array. The private one passes them to the parent and keeps the root, and the flag
 * methods only track a pending rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class ItemImageTitleBinding extends ImageTextsBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    @NonNull
    public final LinearLayout rootView;
    /**
     * Holds all bits set until the constructor runs invalidateAll, which makes it 1.
     * executeBindings brings it back to 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image, 1);
        viewIds.put(R.id.text_title, 2);
        viewIds.put(R.id.text_num, 3);
    }

    public ItemImageTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ItemImageTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go as the image, then slot 3 (text_num), then slot 2 (text_title). The order
        // must match the parent constructor's parameters, not the slot numbers; swapping the two
        // TextView casts would still compile.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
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
