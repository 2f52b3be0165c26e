/*
 * Binds a room detail screen with a back button, a clickable room area, a title and an image, and
 * wires a click listener to each of the two clickable views. The constructor maps the views,
 * clears their tags, creates both listeners and invalidates. invalidateAll() sets dirty bit 2, and
 * executeBindings() attaches both listeners when it sees that bit. onItemClick has an empty body.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import app.ui.listener.ItemClickHandler;

public class MyRoomDetailBinding extends ImageRelativeBinding implements ItemClickHandler.ItemClickListener {

    public static final SparseIntArray sViewsWithIds;
    public final ImageButton backButton;
    public final View.OnClickListener backClickListener;
    public final FrameLayout rootLayout;
    public final View.OnClickListener roomClickListener;
    public long mDirtyFlags = -1;

    public MyRoomDetailBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots are requested. Slot 0 is the root FrameLayout, slots 1 and 2 (the room area
        // and the back button) are found by layout tag, and slots 3 to 5 come from the ID table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private MyRoomDetailBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0, (ImageView) mapBindings[5], (RelativeLayout) mapBindings[1], (LinearLayout) mapBindings[3], (TextView) mapBindings[4]);

        // layoutRelative is the slot 1 view that the base constructor stored. Its tag is cleared
        // like those of the other tagged views.
        this.layoutRelative.setTag(null);

        FrameLayout frameLayout = (FrameLayout) mapBindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);

        ImageButton imageButton = (ImageButton) mapBindings[2];
        this.backButton = imageButton;
        imageButton.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The two handlers are built with the numbers 2 (back) and 1 (room), before
        // invalidateAll() schedules the pass that attaches them.
        this.backClickListener = new ItemClickHandler(this, 2);
        this.roomClickListener = new ItemClickHandler(this, 1);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_my_room_detail, 3);
        sparseIntArray.put(R.id.text_cr_title, 4);
        sparseIntArray.put(R.id.image_qr, 5);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear in one lock so a concurrent invalidateAll() is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Both listeners attach only when bit 2 is set, which invalidateAll() sets.
        if ((dirtyFlags & 2) != 0) {
            // Example: invalidateAll() leaves 2, and 2 & 2 is nonzero, so both listeners are set
            // in one pass. A pass that copies 0 leaves them as they are.
            this.layoutRelative.setOnClickListener(this.roomClickListener);
            this.backButton.setOnClickListener(this.backClickListener);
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
            // Must keep bit 2 to match executeBindings(); otherwise no click listeners are attached.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change is ignored.
        return false;
    }

    @Override
    public final void onItemClick(int i, View view) {
    }
}
