/*
 * Maps a RelativeLayout page into TabHeaderBinding; the page holds a background image, a header
 * toolbar, a loading bar, title and right-button texts, a tab layout, a search image and a view
 * pager. The constructor runs mapBindings once, casts the nine child slots in the base
 * constructor's order and calls invalidateAll, which requests a rebind. executeBindings has no
 * data to apply and only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jubens.R;

import androidx.databinding.DataBindingComponent;

public class HomeTabBinding extends TabHeaderBinding {

    /**
     * Slot for each id; the array size passed to mapBindings is 10 because slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.image_bg, 1);
        VIEW_IDS.put(R.id.header_view, 2);
        VIEW_IDS.put(R.id.header_bar, 3);
        VIEW_IDS.put(R.id.title_loading_bar, 4);
        VIEW_IDS.put(R.id.tv_header_title, 5);
        VIEW_IDS.put(R.id.tv_right_btn, 6);
        VIEW_IDS.put(R.id.tab_layout, 7);
        VIEW_IDS.put(R.id.image_search, 8);
        VIEW_IDS.put(R.id.view_pager, 9);
    }

    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;

    public HomeTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private HomeTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar from slot 3 comes first and the view pager from slot 9 comes last. Swapping
        // two casts of the same type would compile but silently swap the base class's views.
        super(bindingComponent, root, 0
                , (Toolbar) bindings[3]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[8]
                , (TabLayout) bindings[7]
                , (ProgressBar) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (ViewPager) bindings[9]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        // Marks one bit so hasPendingBindings reports true until the requested rebind runs.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
