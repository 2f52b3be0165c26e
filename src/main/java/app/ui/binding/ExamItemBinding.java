/*
 * Binds an exam list item. Eleven views found by id, including a FlexboxLayout and two
 * RelativeLayouts, go to ExamItemBindingBase, and the LinearLayout root stays here. No expressions
 * are bound: invalidateAll only sets the dirty flag and requests a rebind, executeBindings only
 * clears it, and onFieldChange always reports no change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class ExamItemBinding extends ExamItemBindingBase  {

    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    /**
     * Eleven ids in slots 1 to 11 plus the root at 0 give the 12 passed to mapBindings. An id
     * missing from the inflated layout leaves its slot null.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text_online, 2);
        sViewsWithIds.put(R.id.layout_test, 3);
        sViewsWithIds.put(R.id.text_test_type, 4);
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.text_studio, 6);
        sViewsWithIds.put(R.id.layout_num, 7);
        sViewsWithIds.put(R.id.text_number, 8);
        sViewsWithIds.put(R.id.text_type, 9);
        sViewsWithIds.put(R.id.flex_box, 10);
        sViewsWithIds.put(R.id.text_desc, 11);
    }


    public ExamItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // bindings holds the views found for sViewsWithIds; index 0 is the root
    private ExamItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. flex_box (slot 10) goes
        // first and text_type (slot 9) last. Seven are TextViews, so a wrong TextView slot would
        // not fail; it would bind the wrong view.
        super(bindingComponent, root, 0
                , (com.google.android.flexbox.FlexboxLayout) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];

        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
        dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is cleared under the same lock invalidateAll uses to set it, so a set and a clear
     * from different threads cannot interleave.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
