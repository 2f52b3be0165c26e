/*
 * Binds a role panel layout whose thirteen id'd views are mapped into slots and passed to the base
 * class: layouts, images, texts, an AvatarAnimView and three RecyclerViews. No model or observable
 * is bound here, so executeBindings only clears the dirty bit that invalidateAll sets. The slot
 * numbers assigned in the static block and the casts in the constructor must stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;
import com.yy.eco.ui.widget.AvatarAnimView;

public class RoleMaterialBinding extends RecyclerListBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    /**
     * Delegates, so that mapBindings walks the view tree once and the private constructor receives
     * the filled array.
     */
    public RoleMaterialBinding(DataBindingComponent bindingComponent, View view) {
        // 14 slots: the root at 0 and the thirteen views with ids at 1 to 13.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    // Views of the layout, indexed as mapped by mapBindings
    private RoleMaterialBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class takes the views in its own parameter order, not slot order: image_more at
        // 2 comes first and layout_role at 1 third, so reorder these only together with the base
        // constructor.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[1], (RecyclerView) bindings[5], (TextView) bindings[4],
                (ImageView) bindings[6], (TextView) bindings[7], (AvatarAnimView) bindings[8], (TextView) bindings[9],
                (LinearLayout) bindings[10], (RecyclerView) bindings[11], (LinearLayout) bindings[12], (RecyclerView) bindings[13]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With no expressions here, only the dirty mark is reset.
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
            // Any nonzero value makes hasPendingBindings true until the next pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Numbering starts at 1 because slot 0 holds the root LinearLayout.
        sparseIntArray.put(R.id.layout_role, 1);
        sViewsWithIds.put(R.id.image_more, 2);
        sViewsWithIds.put(R.id.layout_material, 3);
        sViewsWithIds.put(R.id.text_var_title, 4);
        sViewsWithIds.put(R.id.recycler_view_material, 5);
        sViewsWithIds.put(R.id.image_role_avatar, 6);
        sViewsWithIds.put(R.id.text_role_name, 7);
        sViewsWithIds.put(R.id.avatar_anim, 8);
        sViewsWithIds.put(R.id.text_user_name, 9);
        sViewsWithIds.put(R.id.layout_var, 10);
        sViewsWithIds.put(R.id.recycler_view_var, 11);
        sViewsWithIds.put(R.id.layout_assets, 12);
        sViewsWithIds.put(R.id.recycler_view_assets, 13);
    }
}
