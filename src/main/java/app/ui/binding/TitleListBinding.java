/*
 * Binds a layout with a title bar, holding a title text and a close button, above a RecyclerView,
 * and passes the mapped views to the parent. No fields are observed, so executeBindings only
 * clears the dirty flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

public class TitleListBinding extends RecyclerListBinding4 {

    /**
     * Four ids fill slots 1 to 4, and the root RelativeLayout, kept as rootLayout5, takes slot 0,
     * so there are 5 slots in all.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final RelativeLayout rootLayout5;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.layout_title, 1);
        viewIds.put(R.id.text_title, 2);
        viewIds.put(R.id.image_close, 3);
        viewIds.put(R.id.recycler_view, 4);
    }

    public TitleListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private TitleListBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Parent order: close button from slot 3, title bar from slot 1, list from slot 4, title
        // text from slot 2.
        super(bindingComponent, root, 0
                , (ImageButton) objects[3]
                , (RelativeLayout) objects[1]
                , (RecyclerView) objects[4]
                , (TextView) objects[2]
        );
        this.rootLayout5 = (RelativeLayout) objects[0];
        this.rootLayout5.setTag(null);
        // Tags the root view with this binding so that DataBindingUtil can find the binding again
        // from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
