/*
 * Binds a list dialog: a title, a RecyclerView and a close image inside a root RelativeLayout.
 * mapBindings fills a four-slot array from the three ids, and the private constructor passes the
 * typed views to the superclass. The binding has no variables, so executeBindings,
 * hasPendingBindings and invalidateAll only manage one dirty flag under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

public class ListDialogBinding3 extends ImageRecyclerBinding3 {
    /**
     * Gives text_title slot 1, recycler_view slot 2 and image_close slot 3; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RelativeLayout mboundView0;
    /**
     * -1 keeps the binding pending until its first executeBindings.
     */
    public long mDirtyFlags = -1;


    static {
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.image_close, 3);
    }

    public ListDialogBinding3(DataBindingComponent bindingComponent, View root) {
        // 4 is the three mapped ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes views alphabetically by id name: image_close (3), recycler_view (2), text_title
        // (1).
        super(bindingComponent, root, 0, (ImageView) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on the root so the library can retrieve it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Asks the library to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

}
