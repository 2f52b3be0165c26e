/*
 * Binds a switch row layout: a LinearLayout root with an icon image, a text_content text and a
 * SwitchCompat. The views go to the superclass, and no data is bound. The dirty flag is set by
 * invalidateAll and cleared by executeBindings only to report whether a pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import androidx.databinding.DataBindingComponent;

public class SwitchItemBinding3 extends SwitchItemBinding2 {

    public final LinearLayout mRootView;

    /**
     * Every bit is set at first, and the constructor's invalidateAll then replaces that with 1.
     */
    public long mDirtyFlags = -1;

    public SwitchItemBinding3(DataBindingComponent bindingComponent, View view) {
        // Four slots: root at 0, then image 1, text_content 2 and switch_btn 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private SwitchItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The switch from slot 3 comes before the text from slot 2 in the superclass order, and
        // the 0 means no observed fields.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (SwitchCompat) bindings[3], (TextView) bindings[2]);
        mRootView = (LinearLayout) bindings[0];
        mRootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag before requestRebind schedules the pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
      synchronized (this) {
        mDirtyFlags = 0;
      }
    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text_content, 2);
        sViewsWithIds.put(R.id.switch_btn, 3);
    }

}
