/*
 * Maps a RelativeLayout screen into TicketListBaseBinding; the screen holds a background image, a
 * header toolbar, a loading bar, title and right-button texts, a time text, two more images and a
 * recycler view. Construction maps the tree once, casts ten child slots in the base constructor's
 * order, registers the binding on the root and requests a rebind. With no bound data,
 * executeBindings only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

import androidx.databinding.DataBindingComponent;

public class TicketListBinding extends TicketListBaseBinding {

    /**
     * Ids for slots 1 to 10; mapBindings gets 11 entries so slot 0 can hold the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.image_bg, 1);
        VIEW_IDS.put(R.id.header_view, 2);
        VIEW_IDS.put(R.id.header_bar, 3);
        VIEW_IDS.put(R.id.title_loading_bar, 4);
        VIEW_IDS.put(R.id.tv_header_title, 5);
        VIEW_IDS.put(R.id.tv_right_btn, 6);
        VIEW_IDS.put(R.id.text_time, 7);
        VIEW_IDS.put(R.id.image_piaogeng_list, 8);
        VIEW_IDS.put(R.id.image_refund_list, 9);
        VIEW_IDS.put(R.id.recycler_view, 10);
    }

    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;

    public TicketListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private TicketListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. For example, the recycler view in slot 10 is the
        // sixth argument, and the time text in slot 7 is the seventh.
        super(bindingComponent, root, 0
                , (Toolbar) bindings[3]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[7]
                , (ProgressBar) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root so the library can look it up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks the binding as pending until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
