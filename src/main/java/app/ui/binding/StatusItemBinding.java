/*
 * Binds a status row with a checkbox, title, status and description texts, an unread marker and a
 * status container, all passed to the base class as fields. The constructor maps the views, tags
 * the root and invalidates. executeBindings() clears the dirty value without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class StatusItemBinding extends CheckRowBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;

    public StatusItemBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots are requested: slot 0 is the root LinearLayout and slots 1 to 6 come from
        // the ID table below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private StatusItemBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Arguments follow the base class order, not slot order. For example, the description in
        // slot 6 is passed before the status in slot 5, and the unread marker from slot 4 is
        // passed last as a plain View.
        super(bindingComponent, view, 0, (CheckBox) mapBindings[1], (LinearLayout) mapBindings[3], (TextView) mapBindings[6], (TextView) mapBindings[5], (TextView) mapBindings[2], (View) mapBindings[4]);

        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.checkbox, 1);
        sparseIntArray.put(R.id.text_title, 2);
        sparseIntArray.put(R.id.layout_status, 3);
        sparseIntArray.put(R.id.view_unread, 4);
        sparseIntArray.put(R.id.text_status, 5);
        sparseIntArray.put(R.id.text_desc, 6);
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }
}
