/*
 * Builds the binding for a popup title layout whose header comes from a ViewStub. The constructor
 * wraps slot 1 in a ViewStubProxy for ImageTextDataBinding, links that proxy back to this binding
 * and schedules a first pass. Each pass clears dirtyFlags and, once the stub has produced a
 * binding, runs that inner binding too.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.jubens.R;

public class PopupTitleBinding extends ImageTextDataBinding {
    /**
     * Maps the view stub, the title text and the close image to slots 1 to 3; slot 0 is the root
     * RelativeLayout.
     */
    public static final SparseIntArray stubIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;

    static {
        stubIndexMap.put(R.id.view_stub, 1);
        stubIndexMap.put(R.id.text_pop_title, 2);
        stubIndexMap.put(R.id.image_close, 3);
    }

    public PopupTitleBinding(DataBindingComponent c, View vi) {
        // 4 is the size of the view array, slots 0 to 3.
        this(c, vi, ViewDataBinding.mapBindings(c, vi, 4, null, stubIndexMap));
    }

    // Receives the views mapped from the layout, indexed as in stubIndexMap
    private PopupTitleBinding(DataBindingComponent component, View view, Object[] objs) {
        // Passes 0 observed fields; the close image, title text and stub proxy are given to
        // ImageTextDataBinding in that order.
        super(component, view, 0, (ImageView) objs[3],
                (TextView) objs[2], new ViewStubProxy((ViewStub) objs[1]));
        this.rootLayout = (RelativeLayout) objs[0];
        this.rootLayout.setTag(null);
        // Links the proxy to this binding, so a binding inflated from the stub gets this one as
        // its containing binding.
        this.headerBinding.setContainingBinding(this);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // getBinding returns null until the stub is inflated and yields a binding, so before that
        // the inner pass is skipped.
        ViewDataBinding viewDataBinding = this.headerBinding.getBinding();
        if (viewDataBinding != null) {
            executeBindingsOn(viewDataBinding);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1, the only bit this class uses, so hasPendingBindings reports true until
            // the next pass clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
