/*
 * Binds a workspace screen with twenty-three id-mapped views, among them several buttons, a header
 * toolbar, a flexbox, a list and text labels, all under a RelativeLayout root. Construction runs
 * mapBindings once, passes every mapped view to the superclass, keeps the root and queues a first
 * rebind. No view receives data, so mDirtyFlags only moves between 0x1 after invalidateAll and 0
 * after executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class WorkspaceBinding2 extends TagsPanelBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 23 match these ids, and slot 0 is the root. Adding an id means taking slot 24
        // and raising the size passed to mapBindings.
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
        sViewsWithIds.put(R.id.btn_auth, 11);
        sViewsWithIds.put(R.id.btn_empower, 12);
        sViewsWithIds.put(R.id.layout_image_script, 13);
        sViewsWithIds.put(R.id.image_script, 14);
        sViewsWithIds.put(R.id.text_online, 15);
        sViewsWithIds.put(R.id.text_title, 16);
        sViewsWithIds.put(R.id.text_workspace, 17);
        sViewsWithIds.put(R.id.flex_box, 18);
        sViewsWithIds.put(R.id.text_number, 19);
        sViewsWithIds.put(R.id.text_type, 20);
        sViewsWithIds.put(R.id.channel_id, 21);
        sViewsWithIds.put(R.id.recycler_view, 22);
        sViewsWithIds.put(R.id.text_wx_customer, 23);
    }
    // views
    public final RelativeLayout rootLayout;

    public WorkspaceBinding2(DataBindingComponent bindingComponent, View root) {
        // The size 24 covers the root plus the twenty-three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private WorkspaceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order starts with the four buttons at slots 10, 11, 12 and 9 and ends
        // with the header title and right button. Some slots must hold specific classes, such as
        // FlexboxLayout at slot 18 and Toolbar at slot 3, or the cast fails.
        super(bindingComponent, root, 0
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[12]
        , (android.widget.Button) bindings[9]
        , (android.widget.TextView) bindings[21]
        , (com.google.android.flexbox.FlexboxLayout) bindings[18]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[17]
        , (com.yy.comm.widget.TextViewDrawable) bindings[23]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
        // The root is taken from slot 0 without a sViewsWithIds entry, and its tag is cleared
        // after the lookup.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs after the field initializer set every bit, so the pending flags become exactly
        // 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The library schedules executeBindings from this request instead of binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reports true from construction until the first executeBindings, because the
            // constructor always leaves 0x1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flag under the lock is the entire bind, since no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
