/*
 * Wires four bottom-bar buttons of a detail screen to click listeners. Each listener is an
 * ItemClickHandler built with this binding as its listener and a distinct id from 1 to 4. The
 * constructor maps fourteen slots, clears the tags on the root and the four buttons, builds the
 * handlers, then calls invalidateAll(), which sets bit 2 and schedules a rebind. No field is
 * observed, so after that first pass executeBindings() only zeroes the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;
import com.yy.comm.widget.ButtonDrawable;
import com.yy.comm.widget.TextViewDrawable;

import app.ui.listener.ItemClickHandler;
import app.push.net.ViewUtils;

public class ShowDetailBinding extends PanelLayoutBinding implements ItemClickHandler.ItemClickListener {

    public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    /**
     * The ids are paired with buttons in executeBindings(): 1 goes to confirmButton, 2 to
     * secondaryButton, 3 to tertiaryButton and 4 to primaryButton.
     */
    public final View.OnClickListener mOnClickListener3;
    public final View.OnClickListener mOnClickListener4;
    public final View.OnClickListener mOnClickListener1;
    public final View.OnClickListener mOnClickListener2;

    public ShowDetailBinding(DataBindingComponent bindingComponent, View view) {
        // Fourteen slots: the root at 0, the four buttons at 1 to 4, and 5 to 13 from
        // SPARSE_VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, (ViewDataBinding.IncludedLayouts) null,
                SPARSE_VIEW_IDS));
    }

    private ShowDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super( bindingComponent, view, 0, (ButtonDrawable) bindings[4], (ImageButton) bindings[12], (ButtonDrawable) bindings[2], (Button) bindings[1], (ButtonDrawable) bindings[3], (ImageButton) bindings[11], (FrameLayout) bindings[10], (LinearLayout) bindings[6], (LinearLayout) bindings[8], (FrameLayout) bindings[5], (LinearLayout) bindings[7], (RecyclerView) bindings[9], (TextViewDrawable) bindings[13]);
        // These four buttons receive listeners in executeBindings(), so their layout tags are
        // cleared along with the root's.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.confirmButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // All listeners are created before invalidateAll(), so executeBindings() never installs a null listener.
        this.mOnClickListener3 = new ItemClickHandler(this, 3);
        this.mOnClickListener4 = new ItemClickHandler(this, 4);
        this.mOnClickListener1 = new ItemClickHandler(this, 1);
        this.mOnClickListener2 = new ItemClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 2 is set only by invalidateAll(), so the listeners are attached on the full rebind and not
        // reinstalled afterwards.
        if ((dirtyFlags & 2) != 0) {
            // Each button is handed to ViewUtils.onClick together with the listener whose id
            // matches it.
            ViewUtils.onClick(this.primaryButton, this.mOnClickListener4);
            ViewUtils.onClick(this.secondaryButton, this.mOnClickListener2);
            ViewUtils.onClick(this.confirmButton, this.mOnClickListener1);
            ViewUtils.onClick(this.tertiaryButton, this.mOnClickListener3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this binding ever sets, and it is what makes
            // executeBindings() attach the listeners.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks the binding dirty.
        return false;
    }

    static {
        SPARSE_VIEW_IDS.put(R.id.layout_bottom_bar, 5);
        SPARSE_VIEW_IDS.put(R.id.layout_bottom, 6);
        SPARSE_VIEW_IDS.put(R.id.layout_bottom_piaofang, 7);
        SPARSE_VIEW_IDS.put(R.id.layout_bottom_apply, 8);
        SPARSE_VIEW_IDS.put(R.id.recycler_view, 9);
        SPARSE_VIEW_IDS.put(R.id.layout_bar_bg, 10);
        SPARSE_VIEW_IDS.put(R.id.image_back, 11);
        SPARSE_VIEW_IDS.put(R.id.btn_collect, 12);
        SPARSE_VIEW_IDS.put(R.id.text_send_comment, 13);
    }

    @Override
    public final void onItemClick(int position, View view) {
    }
}
