/*
 * Wraps a two-button dialog layout under a LinearLayout root and passes seven id-bearing views to
 * the superclass. There are no expressions and no model, so binding only tracks one dirty flag,
 * and a rebind does nothing except clear it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class ConfirmDialogBinding4 extends TwoButtonDialogBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    static {
        // Each id maps to a slot in the eight-entry array filled by mapBindings, and slot 0 is the
        // root. The constructor casts slots in the order the superclass expects, so any change to
        // a slot here must be matched in that cast list.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_desc, 1);
        sViewsWithIds.put(R.id.image_1, 2);
        sViewsWithIds.put(R.id.text_1, 3);
        sViewsWithIds.put(R.id.image_2, 4);
        sViewsWithIds.put(R.id.text_2, 5);
        sViewsWithIds.put(R.id.text_cancel, 6);
        sViewsWithIds.put(R.id.text_ok, 7);
    }

    public ConfirmDialogBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private ConfirmDialogBinding4(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (ImageView) objArr[2], (ImageView) objArr[4], (TextView) objArr[3], (TextView) objArr[5], (Button) objArr[6], (TextView) objArr[1], (Button) objArr[7]);
        // The -1 is overwritten by invalidateAll at the end of the constructor. That call sets the
        // flag to 1 and requests the first binding pass, which only clears the flag.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
