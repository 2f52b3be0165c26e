/*
 * Binds a room info layout: a LinearLayout root with two images (image, image_master) and nine
 * text views such as name, numbers, owner, script name, time, room number and address. Every view
 * goes to the superclass, and no data is bound. invalidateAll marks a pass pending, and
 * executeBindings only clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import androidx.databinding.DataBindingComponent;

public class RoomInfoBinding extends RoomInfoBindingBase {

    public final LinearLayout mRootView;

    public long mDirtyFlags = -1;

    public RoomInfoBinding(DataBindingComponent bindingComponent, View view) {
        // Twelve slots: the root at 0 and the eleven IDs in sViewsWithIds at 1 to 11.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private RoomInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass order differs from the slot order: after the two images (slots 1 and 6),
        // text_address from slot 11 comes first among the texts, followed by 3, 4, 5, 2, 10, 7, 8
        // and 9. Each cast must match that order.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[6], (TextView) bindings[11],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
        // Slot 0 holds the root LinearLayout, kept here and not passed to the superclass.
        mRootView = (LinearLayout) bindings[0];
        mRootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read is made under the same lock that invalidateAll and executeBindings use to
            // write the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind so the scheduled pass finds it pending.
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
        sViewsWithIds.put(R.id.text_online, 2);
        sViewsWithIds.put(R.id.text_name, 3);
        sViewsWithIds.put(R.id.text_number_1, 4);
        sViewsWithIds.put(R.id.text_number_2, 5);
        sViewsWithIds.put(R.id.image_master, 6);
        sViewsWithIds.put(R.id.text_room_owner, 7);
        sViewsWithIds.put(R.id.text_script_name, 8);
        sViewsWithIds.put(R.id.text_time, 9);
        sViewsWithIds.put(R.id.text_room_no, 10);
        sViewsWithIds.put(R.id.text_address, 11);
    }

}
