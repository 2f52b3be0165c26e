/*
 * Binds a RelativeLayout screen with a toolbar header, a button area with a tip text and two
 * buttons, a script image in a frame, several text views, a FlexboxLayout and a recycler view. The
 * constructor maps twenty slots, hands nineteen views to the superclass in its parameter order,
 * registers on the root and invalidates. No variables are bound, so the dirty flag only tells
 * whether a pass is pending, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.jubens.R;

public class WorkspaceBinding extends FlexTagsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_bg, 1);
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.header_bar, 3);
        sViewsWithIds.put(R.id.title_loading_bar, 4);
        sViewsWithIds.put(R.id.tv_header_title, 5);
        sViewsWithIds.put(R.id.tv_right_btn, 6);
        sViewsWithIds.put(R.id.layout_op_btn, 7);
        sViewsWithIds.put(R.id.text_btn_tip, 8);
        sViewsWithIds.put(R.id.btn_moni, 9);
        sViewsWithIds.put(R.id.btn, 10);
        sViewsWithIds.put(R.id.layout_image_script, 11);
        sViewsWithIds.put(R.id.image_script, 12);
        sViewsWithIds.put(R.id.text_online, 13);
        sViewsWithIds.put(R.id.text_title, 14);
        sViewsWithIds.put(R.id.text_workspace, 15);
        sViewsWithIds.put(R.id.flex_box, 16);
        sViewsWithIds.put(R.id.text_number, 17);
        sViewsWithIds.put(R.id.text_type, 18);
        sViewsWithIds.put(R.id.recycler_view, 19);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final RelativeLayout rootLayout;

    public WorkspaceBinding(DataBindingComponent c, View root) {
        // Twenty slots: the root at 0 and the nineteen ids at 1 to 19.
        this(c, root, ViewDataBinding.mapBindings(c, root, 20, null, sViewsWithIds));
    }

    private WorkspaceBinding(DataBindingComponent c, View root, Object[] bindings) {
        // Views go in parameter order, not slot order: btn (slot 10) comes before btn_moni (slot
        // 9), then flex_box (16) and header_bar (3), and the toolbar pieces at slots 4 to 6 come
        // last.
        super(c, root, 0, (Button) bindings[10], (Button) bindings[9], (FlexboxLayout) bindings[16], (Toolbar) bindings[3], (LinearLayout) bindings[2], (ImageView) bindings[1], (ImageView) bindings[12], (FrameLayout) bindings[11], (LinearLayout) bindings[7], (RecyclerView) bindings[19], (TextView) bindings[8], (TextView) bindings[17], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[18], (TextView) bindings[15], (ProgressBar) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every report, so no field change marks this binding dirty.
        return false;
    }
}
