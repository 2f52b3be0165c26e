/*
 * Binds an item layout made of an image inside a frame plus a name label, with no data or
 * listeners to apply. The constructor maps the views and tags the root. invalidateAll() marks the
 * binding dirty and requests a rebind, and executeBindings() only clears that mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class ImageNameItemBinding extends ImageFrameTextBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;

    public ImageNameItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots are requested: slot 0 is the root LinearLayout, and slots 1 to 3 are the
        // frame, the image and the name view listed below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private ImageNameItemBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // The base class takes the image first, so slot 2 (image) comes before slot 1
        // (layout_image) in the argument list.
        super(bindingComponent, view, 0, (ImageView) mapBindings[2], (FrameLayout) mapBindings[1], (TextView) mapBindings[3]);

        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);

        // Registers the binding on the root so it can be retrieved from that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_image, 1);
        sparseIntArray.put(R.id.image, 2);
        sparseIntArray.put(R.id.text_name, 3);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked read matching writes in invalidateAll() and executeBindings().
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
            // Any nonzero value reports pending work until executeBindings() resets it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
