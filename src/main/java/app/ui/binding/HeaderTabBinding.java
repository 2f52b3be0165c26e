/*
 * Binds a header-with-tabs screen whose RelativeLayout root contains eight views found by id,
 * including a TabLayout and a ViewPager, which are given to the HeaderTabBase parent. No variables
 * are bound and no fields are observed, so the flag word only records that a pass is due.
 * invalidateAll sets it to 0x1 and requests a rebind, hasPendingBindings reports it, and
 * executeBindings resets it to 0.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jubens.R;

public class HeaderTabBinding extends HeaderTabBase {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(R.id.image_bg, 1);
		VIEW_IDS.put(R.id.header_view, 2);
		VIEW_IDS.put(R.id.header_bar, 3);
		VIEW_IDS.put(R.id.title_loading_bar, 4);
		VIEW_IDS.put(R.id.tv_header_title, 5);
		VIEW_IDS.put(R.id.tv_right_btn, 6);
		VIEW_IDS.put(R.id.tab_layout, 7);
		VIEW_IDS.put(R.id.view_pager, 8);
	}

    public long mDirtyFlags = -1L;

    // views
    public final RelativeLayout rootLayout;

    public HeaderTabBinding(DataBindingComponent bindingComponent, View root) {
        // There are nine slots: the root in 0 and the views in 1 to 8, numbered as in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }
    private HeaderTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 
            , (Toolbar) bindings[3]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[1]
            , (TabLayout) bindings[7]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ViewPager) bindings[8]
            );

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once the root has been placed in slot 0.
        this.rootLayout.setTag(null);
        
        // Stores this binding under the library's dataBinding tag key, so code holding only the
        // root view can look the binding up.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    
}
