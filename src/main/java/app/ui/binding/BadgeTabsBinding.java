/*
 * Binds the badge-and-tabs layout, which has seven views and no model. Views are gathered by id
 * into an array, handed to the parent by slot, and the binding is marked dirty. A rebind only
 * clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.jubens.R;
import com.yy.comm.widget.BadgeView;
import com.yy.comm.widget.NoScrollViewPager;

public class BadgeTabsBinding extends BadgeTabBinding {

    /**
     * Maps view ids to array slots; slot 0 holds the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_cur_hj, 1);
        sViewsWithIds.put(R.id.badge_title, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.image_close, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    /**
     * Starts at -1, so hasPendingBindings reports true until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public BadgeTabsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Length 7 is slot 0 plus the mapped slots 1 to 6.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private BadgeTabsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots reach the parent in its parameter order, 2, 4, 0, 5, 1, 3, 6, and each cast must
        // match the view at that slot.
        super(component, root, 0, (BadgeView) bindings[2], (ImageView) bindings[4],
                (LinearLayout) bindings[0], (TabLayout) bindings[5],
                (TextView) bindings[1], (TextView) bindings[3], (NoScrollViewPager) bindings[6]);
        this.layoutRoot.setTag(null);
        // Lets this binding be looked up again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {  return false;  }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
