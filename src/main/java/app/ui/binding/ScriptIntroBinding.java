/*
 * Binds an intro layout held in a NestedScrollView root, with a title, a description, an image, a
 * name, an intro text, an expand image and an invite text. mapBindings fills an 8-slot array by
 * id, and the private constructor casts each slot and passes the views in the parent's parameter
 * order. There is no data to bind, so the class keeps only a dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class ScriptIntroBinding extends MultiFieldBaseBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 7, with slot 0 for the root.
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.text_desc, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.text_script_name, 4);
        sViewsWithIds.put(R.id.text_script_intro, 5);
        sViewsWithIds.put(R.id.btn_expand, 6);
        sViewsWithIds.put(R.id.text_invite_intro, 7);
    }
    // views
    public final NestedScrollView rootScroll;

    public ScriptIntroBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the root plus the seven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ScriptIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Not in slot order: the expand image in slot 6 goes first, then the image in slot 3, then
        // the texts in slots 2, 7, 5, 4 and 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is cast to the scroll view type, so the root layout in the resource must be that
        // type or the cast fails.
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so a rebind is only requested once all fields are set.
        invalidateAll();
    }

    /**
     * Pending while non-zero; executeBindings resets it to 0.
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
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // With no observed fields, this always returns false.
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
