/*
 * Concrete data binding for a tab layout with a close image and a view pager. Views are resolved
 * once into an array and passed to TabPagerLayoutBinding, whose fields hold them. No variables are
 * bound, so the flag methods only record and clear a pending rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.jubens.R;
import com.yy.comm.widget.NoScrollViewPager;

public class TabPagerBinding15 extends TabPagerLayoutBinding {
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 1 to 3 hold these ids and slot 0 holds the root, so mapBindings is asked for 4
        // slots.
        viewIdMap.put(R.id.tab_layout, 1);
        viewIdMap.put(R.id.image_close, 2);
        viewIdMap.put(R.id.view_pager, 3);
    }

    public long dirtyFlags = -1;

    public TabPagerBinding15(
            DataBindingComponent bindingComponent, 
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private TabPagerBinding15(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself (slot 0) is passed as the LinearLayout argument.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (LinearLayout) bindings[0],
                (TabLayout) bindings[1],
                (NoScrollViewPager) bindings[3]);
        // Clears the layout tag on the container view held by the superclass.
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
