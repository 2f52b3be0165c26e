/*
 * Binds a shop detail screen: a RelativeLayout holding a background image, a toolbar header with
 * title, loading bar and right button, action buttons, a shop image, title, address and phone
 * texts, and a RecyclerView with an empty-state text. There are no variables, so the class only
 * hands the eighteen views to the superclass and tracks a dirty flag that invalidateAll() sets and
 * executeBindings() clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

public class ShopDetailBinding extends ToolbarListBinding {
    /**
     * Each id's value is its slot in the array that mapBindings fills; the values run from 1 to 18
     * and slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.image_bg, 1);
        viewsWithIds.put(R.id.header_view, 2);
        viewsWithIds.put(R.id.header_bar, 3);
        viewsWithIds.put(R.id.title_loading_bar, 4);
        viewsWithIds.put(R.id.tv_header_title, 5);
        viewsWithIds.put(R.id.tv_right_btn, 6);
        viewsWithIds.put(R.id.layout_op_btn, 7);
        viewsWithIds.put(R.id.text_btn_tip, 8);
        viewsWithIds.put(R.id.btn_moni, 9);
        viewsWithIds.put(R.id.btn, 10);
        viewsWithIds.put(R.id.btn_auth, 11);
        viewsWithIds.put(R.id.image_shop, 12);
        viewsWithIds.put(R.id.text_title, 13);
        viewsWithIds.put(R.id.text_address, 14);
        viewsWithIds.put(R.id.text_phone, 15);
        viewsWithIds.put(R.id.text_title_script, 16);
        viewsWithIds.put(R.id.recycler_view, 17);
        viewsWithIds.put(R.id.text_empty, 18);
    }

    public ShopDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 19 slots: the root plus the eighteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private ShopDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings2) {
        // Arguments follow the superclass's parameter order, so the slots are out of sequence:
        // buttons 10, 11 and 9 come first, then toolbar 3, header 2 and background image 1. A
        // wrong index here casts the wrong view and throws ClassCastException when the types
        // differ.
        super(bindingComponent, root, 0, (Button) bindings2[10], (Button) bindings2[11], (Button) bindings2[9], (Toolbar) bindings2[3], (LinearLayout) bindings2[2], (ImageView) bindings2[1], (ImageView) bindings2[12], (LinearLayout) bindings2[7],
                (RecyclerView) bindings2[17], (TextView) bindings2[14], (TextView) bindings2[8], (TextView) bindings2[18], (TextView) bindings2[15], (TextView) bindings2[13], (TextView) bindings2[16], (ProgressBar) bindings2[4], (TextView) bindings2[5],
                (TextView) bindings2[6]);
        this.rootLayout = (RelativeLayout) bindings2[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed.
        return false;
    }
}
