/*
 * Concrete data binding for a titled list layout. Its LinearLayout root is passed to the
 * superclass as headerLayout rather than kept in a field here. The constructor maps five slots and
 * passes all of them up. It then clears the root's tag through that inherited field, tags the view
 * with this binding and schedules a pass that only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

public class TitleListBindingImpl extends ListHeaderBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.image_close, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public TitleListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private TitleListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // The root (slot 0) leads, then image_close (3), layout_title (1), recycler_view (4) and
        // text_title (2), in alphabetical order of ID name.
        super(bindingComponent, view, 0, (LinearLayout) boundViews[0], (ImageView) boundViews[3], (RelativeLayout) boundViews[1], (RecyclerView) boundViews[4], (TextView) boundViews[2]);
        this.mDirtyFlags = -1;
        // This is the same root view as boundViews[0], reached through the inherited field.
        this.headerLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
