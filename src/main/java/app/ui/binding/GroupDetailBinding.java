/*
 * Binds the group detail screen. Fourteen ids fill slots 1 to 14 of the array from mapBindings:
 * header and title bar, image, text fields, and the expand and join buttons. The RelativeLayout
 * root in slot 0 is kept in rootLayout, and the other views go to GroupDetailBaseBinding.
 * mDirtyFlags is the only state: invalidateAll sets bit 0, hasPendingBindings tests it, and
 * executeBindings clears it without writing any view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import androidx.databinding.DataBindingComponent;

public class GroupDetailBinding extends GroupDetailBaseBinding {

    /**
     * Fourteen ids plus the root in slot 0 give the count of 15 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_bg, 1);
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.header_bar, 3);
        sViewsWithIds.put(R.id.title_loading_bar, 4);
        sViewsWithIds.put(R.id.tv_header_title, 5);
        sViewsWithIds.put(R.id.tv_right_btn, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.text_name, 8);
        sViewsWithIds.put(R.id.text_title, 9);
        sViewsWithIds.put(R.id.text_studio, 10);
        sViewsWithIds.put(R.id.text_desc, 11);
        sViewsWithIds.put(R.id.text_intro, 12);
        sViewsWithIds.put(R.id.btn_expand, 13);
        sViewsWithIds.put(R.id.btn_join, 14);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public GroupDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private GroupDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes views in alphabetical id order, so slot numbers jump. btn_expand (13) and
        // btn_join (14) come first, then header_bar (3), header_view (2), image (7) and image_bg
        // (1), then the text views, and title_loading_bar (4) through tv_right_btn (6) last.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[13]
                , (android.widget.Button) bindings[14]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping no longer needs it.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the first bind pass after all fields are assigned, so requestRebind() never sees unset views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is the only flag used. Any nonzero value means a pass is pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that no tracked field change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no expressions, so the reset is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
