/*
 * Binds a header bar with a back button, a collect button and a recycler list, and attaches a
 * click listener to the collect button. The constructor looks up the views, creates the listener
 * and calls invalidateAll(). That call sets dirty bit 2 and schedules a rebind, after which
 * executeBindings() attaches the listener. onItemClick is the listener interface method and has an
 * empty body, so clicks routed to it have no effect here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

import app.ui.listener.ItemClickHandler;

public class CollectBarBinding extends ButtonsRecyclerBinding implements ItemClickHandler.ItemClickListener {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bound view whose click listener is set in executeBindings().
     */
    public final Button collectButton;
    public final View.OnClickListener collectClickListener;
    public long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;

    public CollectBarBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots are requested: slot 0 is the root, slot 1 is the collect button, and slots 2
        // to 6 come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private CollectBarBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0, (ImageButton) mapBindings[5], (ImageButton) mapBindings[4], (FrameLayout) mapBindings[2], (RelativeLayout) mapBindings[3], (RecyclerView) mapBindings[6]);

        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);

        // Slot 1 has no entry in the ID table, so mapBindings finds this button through its layout
        // tag, which is then cleared.
        Button button = (Button) mapBindings[1];
        this.collectButton = button;
        button.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Assigned before invalidateAll() so the field is set before any rebind that reads it is
        // scheduled. The number 1 is passed to the handler along with this binding.
        this.collectClickListener = new ItemClickHandler(this, 1);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_bar_bg, 2);
        sparseIntArray.put(R.id.layout_header, 3);
        sparseIntArray.put(R.id.image_back, 4);
        sparseIntArray.put(R.id.btn_collect, 5);
        sparseIntArray.put(R.id.recycler_view, 6);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears under one lock so a concurrent invalidateAll() is either seen now or kept for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 is the only one set by invalidateAll(), so the listener is attached only after a full
        // invalidation.
        if ((dirtyFlags & 2) != 0) {
            // Example: after invalidateAll() the copied value is 2, and 2 & 2 is nonzero, so the
            // listener is attached. A later pass with no new invalidation copies 0 and leaves the
            // listener that is already set in place.
            this.collectButton.setOnClickListener(this.collectClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Must stay 2 to match the bit tested in executeBindings(); a value without that bit skips listener
            // wiring.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this always returns false.
        return false;
    }

    @Override
    public final void onItemClick(int i, View view) {
    }
}
