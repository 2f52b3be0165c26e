/*
 * Binds a message row with a title, unread and read markers, and two description texts, all handed
 * to the base class as fields. The constructor maps the views, registers itself on the root and
 * invalidates. executeBindings() clears the dirty value without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class MessageItemBinding extends FiveTextBinding2 {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;

    public MessageItemBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots are requested: slot 0 is the root LinearLayout and slots 1 to 5 are the five
        // text views listed below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private MessageItemBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // The five TextViews go to the base class in reverse slot order, from text_bottom_desc in
        // slot 5 down to text_title in slot 1. Swapping two of them would still compile but would
        // place text on the wrong view.
        super(bindingComponent, view, 0, (TextView) mapBindings[5], (TextView) mapBindings[4], (TextView) mapBindings[3], (TextView) mapBindings[1], (TextView) mapBindings[2]);

        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_title, 1);
        sparseIntArray.put(R.id.text_unread, 2);
        sparseIntArray.put(R.id.text_read, 3);
        sparseIntArray.put(R.id.text_desc, 4);
        sparseIntArray.put(R.id.text_bottom_desc, 5);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked read matching the writes in invalidateAll() and executeBindings().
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
        // No observable fields are bound, so this always returns false.
        return false;
    }
}
