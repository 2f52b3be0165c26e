/*
 * Binds a layout with a role RecyclerView and a vote button under a LinearLayout root, with no
 * model. The only state is a single dirty bit, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

public class RoleVoteBinding extends ButtonRecyclerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public RoleVoteBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: root 0, the RecyclerView 1, the vote button 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // Views of the layout, indexed as mapped by mapBindings
    private RoleVoteBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class takes the button before the list, the reverse of slot order.
        super(bindingComponent, view, 0, (Button) bindings[2], (RecyclerView) bindings[1]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark it dirty.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These slot numbers must match the indexes cast in the constructor.
        sparseIntArray.put(R.id.recycler_view_role, 1);
        sViewsWithIds.put(R.id.btn_vote, 2);
    }
}
