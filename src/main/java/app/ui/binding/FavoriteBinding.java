/*
 * Binds a toolbar list screen: thirteen views found by id inside a RelativeLayout root go to the
 * ToolbarListBinding2 parent, and only the root is kept here. The layout has no included bindings
 * and no observed fields, so onFieldChange always returns false. executeBindings only clears
 * mDirtyFlags and touches no view. A binding therefore stays pending from construction, and after
 * each invalidateAll, until the next executeBindings run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.ButtonDrawable;
import com.yy.comm.widget.LoadingRecyclerView;

public class FavoriteBinding extends ToolbarListBinding2 {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(R.id.image_bg, 1);
		VIEW_IDS.put(R.id.header_view, 2);
		VIEW_IDS.put(R.id.header_bar, 3);
		VIEW_IDS.put(R.id.title_loading_bar, 4);
		VIEW_IDS.put(R.id.tv_header_title, 5);
		VIEW_IDS.put(R.id.tv_right_btn, 6);
		VIEW_IDS.put(R.id.image_edit, 7);
		VIEW_IDS.put(R.id.recycler_view, 8);
		VIEW_IDS.put(R.id.layout_bottom_bar, 9);
		VIEW_IDS.put(R.id.checkbox_all, 10);
		VIEW_IDS.put(R.id.btn_read, 11);
		VIEW_IDS.put(R.id.btn_del, 12);
		VIEW_IDS.put(R.id.layout_empty, 13);
	}

    public long mDirtyFlags = -1L;

    // views
    public final RelativeLayout rootLayout;

    public FavoriteBinding(DataBindingComponent bindingComponent, View root) {
        // There are fourteen slots: 0 is the root and 1 to 13 follow VIEW_IDS; null means this
        // layout has no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }
    private FavoriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 tells the parent that no observable fields are registered. Each cast picks its
        // slot by the number given in VIEW_IDS, not by argument order.
        super(bindingComponent, root, 0 
            , (ButtonDrawable) bindings[12]
            , (ButtonDrawable) bindings[11]
            , (CheckBox) bindings[10]
            , (Toolbar) bindings[3]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[13]
            , (LoadingRecyclerView) bindings[8]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the flag update so the scheduled pass sees the 0x1 bit; the pass itself
        // then resets it.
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
