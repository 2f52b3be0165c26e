/*
 * Binds a profile menu of six text entries inside a root LinearLayout: create store, play records,
 * coupon, my comments, customer and settings. The public constructor maps the ids into a
 * seven-slot array, and the private constructor casts each slot into the superclass. The binding
 * methods only toggle a dirty flag, since no variables are declared.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class ProfileMenuBinding extends MenuBaseBinding {
    /**
     * Assigns the six entries to slots 1 to 6, leaving slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout mboundView0;
    /**
     * -1 reads as pending until executeBindings runs the first time.
     */
    public long mDirtyFlags = -1;


    static {
        sViewsWithIds.put(R.id.text_create_store, 1);
        sViewsWithIds.put(R.id.text_play_records, 2);
        sViewsWithIds.put(R.id.text_coupon, 3);
        sViewsWithIds.put(R.id.text_my_comment, 4);
        sViewsWithIds.put(R.id.text_customer, 5);
        sViewsWithIds.put(R.id.text_setting, 6);
    }

    public ProfileMenuBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots cover the six ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ProfileMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are passed in alphabetical order of id name: text_coupon (3), text_create_store
        // (1), text_customer (5), text_my_comment (4), text_play_records (2), text_setting (6).
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag from the root after mapping.
        this.mboundView0.setTag(null);

        // Attaches this binding to the root under the library's dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Marks the binding clean; nothing else is evaluated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules a rebind once the flag is set.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never requests a rebind.
        return false;
    }

}
