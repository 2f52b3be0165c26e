/*
 * Binds the country list screen. Nine ids (header, title bar, empty state, list and progress
 * views) fill slots 1 to 9 of the array from mapBindings. The RelativeLayout root in slot 0 stays
 * in rootLayout, and the rest go to CountryListBaseBinding. Construction ends by storing this
 * binding on the root and scheduling a pass. Because nothing is bound, executeBindings only resets
 * mDirtyFlags, the flag hasPendingBindings reports.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import androidx.databinding.DataBindingComponent;

public class CountryListBinding extends CountryListBaseBinding {

    /**
     * An id missing from the inflated layout leaves its slot null. The cast below still succeeds
     * on null, so the field simply stays null.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_bg, 1);
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.header_bar, 3);
        sViewsWithIds.put(R.id.title_loading_bar, 4);
        sViewsWithIds.put(R.id.tv_header_title, 5);
        sViewsWithIds.put(R.id.tv_right_btn, 6);
        sViewsWithIds.put(R.id.layout_country_empty, 7);
        sViewsWithIds.put(R.id.lv_country_list, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public CountryListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private CountryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the alphabetical id order the base expects. For example, header_bar
        // (slot 3) comes before header_view (slot 2), and tv_right_btn (slot 6) is last.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (com.yy.comm.widget.LetterSectionsListView) bindings[8]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag now that mapBindings has used it to place the root.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound variables exist, so no view is touched during a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
