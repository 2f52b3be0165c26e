/*
 * Builds the binding for a paged reader layout with a title bar, operation buttons, a
 * ZoomRecyclerView and page counters. mapBindings fills an 11-slot view array, the private
 * constructor casts each slot for ZoomGalleryBinding, and invalidateAll schedules a first pass.
 * With nothing observed, onFieldChange turns down every change, and hasPendingBindings only
 * reports whether a pass has yet to run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.eco.ui.game.widget.ZoomRecyclerView;

/**
 * Binding for the paged reader layout, which has no variables, so executeBindings() only clears the flags.
 */
public class PagedReaderBinding extends ZoomGalleryBinding {
    /**
     * Lists ids for slots 1 to 10; slot 0 is the root, which the constructor passes on as the
     * RelativeLayout stored in toolbar.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIndexMap.put(R.id.layout_title, 1);
        viewIndexMap.put(R.id.image_close, 2);
        viewIndexMap.put(R.id.text_title, 3);
        viewIndexMap.put(R.id.layout_op, 4);
        viewIndexMap.put(R.id.image_full, 5);
        viewIndexMap.put(R.id.image_float, 6);
        viewIndexMap.put(R.id.layout_content, 7);
        viewIndexMap.put(R.id.recycler_view, 8);
        viewIndexMap.put(R.id.text_cur_page, 9);
        viewIndexMap.put(R.id.text_total_page, 10);
    }

    public PagedReaderBinding(DataBindingComponent c, View vi) {
        // 11 is one more than the highest slot, 10.
        this(c, vi, ViewDataBinding.mapBindings(c, vi, 11, null, viewIndexMap));
    }

    // Receives the views mapped from the layout, indexed as in viewIndexMap
    private PagedReaderBinding(DataBindingComponent c, View vi, Object[] objs) {
        // Passes 0 observed fields, since no variable is bound. The arguments follow
        // ZoomGalleryBinding's parameter order rather than slot order, so slot 2 comes first and
        // slot 0 fourth.
        super(c, vi, 0, (ImageButton) objs[2], (ImageButton) objs[6],
                (ImageButton) objs[5], (RelativeLayout) objs[0], (FrameLayout) objs[7],
                (LinearLayout) objs[4], (RelativeLayout) objs[1], (ZoomRecyclerView) objs[8],
                (TextView) objs[9], (TextView) objs[3], (TextView) objs[10]);
        // Clears the tag on the root, which is the view held in toolbar.
        this.toolbar.setTag(null);
        vi.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // After the flags are zeroed, hasPendingBindings returns false until invalidateAll
            // runs again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single full-rebind bit that hasPendingBindings() reports as pending.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
