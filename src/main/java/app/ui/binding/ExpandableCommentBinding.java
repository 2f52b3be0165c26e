/*
 * Binds a comment block with a title, an author, a description and an expand button in a linear
 * root, without data variables. The views are mapped into five slots; four go to the parent and
 * the root is kept here. dirtyFlags, guarded by the binding's lock, is set by invalidateAll,
 * checked by hasPendingBindings and reset by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class ExpandableCommentBinding extends HeaderBarBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 for the four ids plus slot 0 for the root give the count of 5 used by the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.text_author, 2);
        sViewsWithIds.put(R.id.text_desc, 3);
        sViewsWithIds.put(R.id.btn_expand, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ExpandableCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ExpandableCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run by id name alphabetically: btn_expand 4, text_author 2, text_desc 3,
        // text_title 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so every view field is already assigned when the rebind request is made.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
