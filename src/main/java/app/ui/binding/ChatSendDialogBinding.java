/*
 * Looks up thirty views of a dialog layout plus its FrameLayout root and passes them to the
 * superclass constructor. It binds no data. Construction collects the views with mapBindings, tags
 * the root view with this binding and queues a first rebind. Later, the dirty flag only moves
 * between 0x1 after invalidateAll and 0 after executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class ChatSendDialogBinding extends ProfileEditBinding2 {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 30, and slot 0 is kept for the root. A new id needs a free slot
        // below the array size passed to mapBindings, and that size must grow with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.text_password, 2);
        sViewsWithIds.put(R.id.layout_image, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.layout_video, 5);
        sViewsWithIds.put(R.id.image_video_cover, 6);
        sViewsWithIds.put(R.id.image_flag_video, 7);
        sViewsWithIds.put(R.id.text_water_mask_image, 8);
        sViewsWithIds.put(R.id.layout_voice, 9);
        sViewsWithIds.put(R.id.image_audio, 10);
        sViewsWithIds.put(R.id.pag_view, 11);
        sViewsWithIds.put(R.id.text_desc, 12);
        sViewsWithIds.put(R.id.btn_acquire, 13);
        sViewsWithIds.put(R.id.layout_op, 14);
        sViewsWithIds.put(R.id.text_collect, 15);
        sViewsWithIds.put(R.id.text_send, 16);
        sViewsWithIds.put(R.id.text_public, 17);
        sViewsWithIds.put(R.id.text_water_mask, 18);
        sViewsWithIds.put(R.id.layout_password, 19);
        sViewsWithIds.put(R.id.edit_password, 20);
        sViewsWithIds.put(R.id.btn_psd_cancel, 21);
        sViewsWithIds.put(R.id.btn_psd_ok, 22);
        sViewsWithIds.put(R.id.text_recycle_tip, 23);
        sViewsWithIds.put(R.id.layout_send_roles, 24);
        sViewsWithIds.put(R.id.text_received_roles, 25);
        sViewsWithIds.put(R.id.layout_private_send, 26);
        sViewsWithIds.put(R.id.layout_private_send_content, 27);
        sViewsWithIds.put(R.id.layout_public_roles, 28);
        sViewsWithIds.put(R.id.text_public_roles, 29);
        sViewsWithIds.put(R.id.text_title, 30);
    }
    // views
    public final FrameLayout rootLayout;

    public ChatSendDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The size 31 covers the root plus the thirty id-mapped slots. The null argument passes no
        // included-layout information.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private ChatSendDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts name exact widget classes such as PAGView, StrokeTextView and
        // RoundedViewGroup. If the view at an id in the layout has a different class, construction
        // fails with a ClassCastException. The order follows the superclass parameters, so
        // bindings[13] is first and bindings[8] is last.
        super(bindingComponent, root, 0
        , (android.widget.Button) bindings[13]
        , (android.widget.Button) bindings[21]
        , (android.widget.Button) bindings[22]
        , (android.widget.EditText) bindings[20]
        , (com.yy.comm.tangram.widgets.ResizableImageView) bindings[4]
        , (ImageView) bindings[10]
        , (ImageView) bindings[7]
        , (ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (com.yy.comm.widget.RoundedViewGroup) bindings[3]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (org.libpag.PAGView) bindings[11]
        , (com.yy.comm.widget.TextViewDrawable) bindings[15]
        , (TextView) bindings[12]
        , (TextView) bindings[2]
        , (com.yy.comm.widget.TextViewDrawable) bindings[17]
        , (TextView) bindings[29]
        , (TextView) bindings[25]
        , (TextView) bindings[23]
        , (com.yy.comm.widget.TextViewDrawable) bindings[16]
        , (TextView) bindings[30]
        , (com.yy.comm.widget.StrokeTextView) bindings[18]
        , (com.yy.comm.widget.StrokeTextView) bindings[8]
        );
        // The root is read from slot 0 and is not in sViewsWithIds. Its tag is cleared after the
        // lookup.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding under the library's dataBinding tag lets later lookups on the root
        // view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs after the field initializer, so the all-ones starting flags become just 0x1
        // here.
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
            // The flags are read under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is registered, and no change can mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view gets data, so a rebind amounts to resetting the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
