/*
 * Binds an image browsing layout whose root is an InterceptView and which includes an
 * expired-image layout as a SingleImageBinding. The root and six views found by id go to the
 * ImageBrowseBinding parent; the included binding is kept here and linked back to this one.
 * Invalidation, the pending check and each binding pass handle this binding's own mDirtyFlags
 * first and then cascade to the included binding. As a result, this binding counts as pending
 * while the child still has work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.ui.imagebrowse.InterceptView;
import com.yy.comm.ui.imagebrowse.SmoothImageView;
import com.yy.comm.widget.StrokeTextView;


public class ImageBrowseBinding2 extends ImageBrowseBinding {

	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEW_IDS;

	static {
		// There are eight slots: the root InterceptView in 0, the include in 1 (declared inside
		// slot 0) and the id-mapped views in 2 to 7.
		INCLUDES = new ViewDataBinding.IncludedLayouts(8);
		INCLUDES.setIncludes(0, new String[] {"layout_image_expired"},
			new int[] {1}, new int[] {R.layout.layout_image_expired});
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.pv_browse, 2);
		VIEW_IDS.put(R.id.pb_browse, 3);
		VIEW_IDS.put(R.id.iv_save_img, 4);
		VIEW_IDS.put(R.id.text_set_bg, 5);
		VIEW_IDS.put(R.id.text_cancel_bg, 6);
		VIEW_IDS.put(R.id.text_water_mask, 7);
	}

    public long mDirtyFlags = -1L;

    // views
    public final SingleImageBinding imageExpiredView;

    public ImageBrowseBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }
    private ImageBrowseBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[3]
            , (SmoothImageView) bindings[2]
            , (InterceptView) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (StrokeTextView) bindings[7]
            );

        this.imageExpiredView = (SingleImageBinding) bindings[1];
        if (this.imageExpiredView != null) {
            this.imageExpiredView.mContainingBinding = this;
        }
        
        // interceptView is the parent's field for slot 0, so this clears the root's tag after
        // mapping.
        this.interceptView.setTag(null);
        
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        imageExpiredView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageExpiredView.hasPendingBindings()) {
            return true;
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
        // The child's pass runs only after this binding's flags are cleared, and it goes through
        // the library helper rather than a direct call.
        executeBindingsOn(imageExpiredView);
    }
    
}
