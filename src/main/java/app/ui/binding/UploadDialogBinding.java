/*
 * Binds an upload dialog: an upload text, a title, a close button and a RecyclerView inside a root
 * LinearLayout. The public constructor maps the four ids into a five-slot array, and the private
 * constructor casts the slots into the superclass. The binding methods only manage a dirty flag
 * under the instance lock, since no variables are declared.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

public class UploadDialogBinding extends ImageListBinding2 {
    /**
     * Assigns slots 1 to 4 to the ids below; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout mboundView0;
    /**
     * -1 leaves the binding pending until the first executeBindings.
     */
    public long mDirtyFlags = -1;


    static {
        sViewsWithIds.put(R.id.text_upload, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.image_close, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public UploadDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots cover the four ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private UploadDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in alphabetical order of id name: image_close (3), recycler_view (4),
        // text_title (2), text_upload (1).
        super(bindingComponent, root, 0, (ImageButton) bindings[3], (RecyclerView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.mboundView0.setTag(null);

        // Stores this binding on the root under the library's dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Marks the binding clean; there is nothing to evaluate.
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
        // Schedules executeBindings after the flag is raised.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

}
