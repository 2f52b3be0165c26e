/*
 * Concrete data binding for a comment sample layout with a LinearLayout root, an image and a
 * description text. The constructor maps three slots and passes the image (slot 1) and the text
 * (slot 2) to the superclass. It then tags the root and calls invalidateAll to schedule a first
 * pass, which only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class SampleCommentBindingImpl extends IconTextBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text_desc, 2);
    }

    public SampleCommentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private SampleCommentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        super(bindingComponent, view, 0, (ImageView) boundViews[1], (TextView) boundViews[2]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) boundViews[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // DataBindingUtil.getBinding(view) reads this tag; without it, the binding could not be
        // recovered from the view.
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
