/*
 * Binds a dialog with a close image, a recycler list and an OK button in a linear root, without
 * data variables. Construction maps the tree into four slots, hands three views to the parent and
 * keeps the root. It then calls invalidateAll, which sets dirtyFlags to 1 and asks for a rebind;
 * executeBindings later sets it back to 0.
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

public class RecyclerDialogBinding4 extends RecyclerDialogBinding3 {
    public static final SparseIntArray sViewsWithIds;

    static {
        // image_close 1, recycler_view 2 and btn_ok 3, plus the root in slot 0, account for the 4
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_close, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public RecyclerDialogBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RecyclerDialogBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run by id name alphabetically: btn_ok 3, image_close 1, recycler_view 2. The
        // recycler slot is cast to MaxLimitRecyclerView, so a recycler_view of any other type
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.yy.comm.widget.MaxLimitRecyclerView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
