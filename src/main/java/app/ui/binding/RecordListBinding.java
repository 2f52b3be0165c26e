/*
 * Binds a list screen: a RelativeLayout root with a background image, a title, a RecyclerView, an
 * empty-state frame, and a header_view include inside a LinearLayout. No values are bound here, so
 * a rebind only runs the header binding's pending bindings. invalidateAll and hasPendingBindings
 * both pass through to the header, so this binding counts as pending while the header is.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;
import app.binding.common.HeaderViewBinding;
import androidx.databinding.DataBindingComponent;

public class RecordListBinding  extends RecyclerFrameBinding {

    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final HeaderViewBinding mboundView2;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"header_view"},
                new int[]{2},
                new int[]{R.layout.header_view});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.image_bg, 3);
        sViewIds.put(R.id.text_title, 4);
        sViewIds.put(R.id.recycler_view, 5);
        // Slots 3 to 6 are found by view id.
        sViewIds.put(R.id.layout_empty, 6);
    }

    public RecordListBinding(DataBindingComponent bindingComponent, View root) {
        // 7 numBindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }

    private RecordListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // The parent's order is image, empty frame, recycler, title, so the indexes run 3, 6, 5, 4.
       super(bindingComponent, root, 0,
               (ImageView) bindings[3],
               (FrameLayout) bindings[6],
               (RecyclerView) bindings[5],
               (TextView) bindings[4]
       );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (HeaderViewBinding) bindings[2];
        // Registers the header as a child so that it rebinds together with this binding.
        setContainedBinding(this.mboundView2);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Invalidating the header as well means a full refresh also redoes the header's bindings.
        this.mboundView2.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
