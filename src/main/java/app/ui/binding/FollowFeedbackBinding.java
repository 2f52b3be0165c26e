/*
 * Binds a row with a follow label, a divider view and a feedback label under a LinearLayout root.
 * The views are found by id into a 4-slot array, cast, and passed to the parent in its parameter
 * order. No data is bound, so the binding only tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class FollowFeedbackBinding extends CommentMoreBaseBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3; slot 0 is the root, giving the array size of 4.
        sViewsWithIds.put(R.id.text_follow, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.text_feedback, 3);
    }
    // views
    public final LinearLayout rootLayout;

    public FollowFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FollowFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is divider (slot 2), feedback (slot 3), then follow (slot 1), which matches
        // the parent's parameters.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * -1 at first, 1 after invalidateAll, 0 once executeBindings has run.
     */
    public long mDirtyFlags = -1L;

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
        // Schedules executeBindings through the base class.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // No fields are observed, so this never causes a rebind.
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
