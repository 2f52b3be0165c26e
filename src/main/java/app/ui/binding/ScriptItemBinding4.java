/*
 * Binds a grid item with two ImageViews, a title LinearLayout and four TextViews for the
 * GridInfoBinding constructor. mapBindings fills eight slots by id; the constructor casts and
 * reorders them for super, keeps slot 0 as mboundView0, tags the root with this binding and then
 * marks it dirty. Rebinding only clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import androidx.databinding.DataBindingComponent;

public class ScriptItemBinding4 extends GridInfoBinding {

    /**
     * Seven ids mapped to slots 1 to 7; slot 0 is the top LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.text_num, 4);
        sViewsWithIds.put(R.id.text_type, 5);
        sViewsWithIds.put(R.id.text_time, 6);
        sViewsWithIds.put(R.id.image_script, 7);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ScriptItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is slot 0 plus the seven id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ScriptItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Super order is 1, 7, 2, 4, 6, 3, 5: image, image_script, layout_title, then text_num,
        // text_time, text_title, text_type; the four TextViews share a type, so a wrong index
        // compiles and binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 must be a LinearLayout; a different top view fails this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so every field is assigned before the dirty bit is set and requestRebind() is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work for any nonzero flag, such as 0x1 after invalidateAll; returns false
     * only after executeBindings sets 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
