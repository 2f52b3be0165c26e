/*
 * Binds a select-all bar: a divider, labels, a checkbox, an icon and a send button are looked up
 * once and handed to the base class as fields, with nothing to bind from data. The constructor
 * maps the views, tags the root with the binding and invalidates. executeBindings() later resets
 * the dirty value that invalidateAll() set, without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class CheckAllBarBinding extends BaseCheckAllBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;

    public CheckAllBarBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots are requested. Slot 0 holds the root LinearLayout and slots 1 to 8 hold the
        // views whose IDs are listed below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private CheckAllBarBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Each cast must match the view type stored at that slot. For instance, btn_send_all maps
        // to 8, so slot 8 is cast to Button and passed first.
        super(bindingComponent, view, 0, (Button) mapBindings[8], (CheckBox) mapBindings[4], (View) mapBindings[1], (ImageView) mapBindings[5], (LinearLayout) mapBindings[3], (LinearLayout) mapBindings[6], (TextView) mapBindings[7], (TextView) mapBindings[2]);

        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        this.rootLayout = linearLayout;
        // The root's tag is cleared once the binding has taken the view.
        linearLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider, 1);
        sparseIntArray.put(R.id.text_name, 2);
        sparseIntArray.put(R.id.layout_checkbox, 3);
        sparseIntArray.put(R.id.checkbox_all, 4);
        sparseIntArray.put(R.id.image_question, 5);
        sparseIntArray.put(R.id.layout_send_btn, 6);
        sparseIntArray.put(R.id.text_cancel, 7);
        sparseIntArray.put(R.id.btn_send_all, 8);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked read matching writes in invalidateAll() and executeBindings().
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report true until executeBindings()
            // sets it back to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored.
        return false;
    }
}
