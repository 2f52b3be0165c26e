/*
 * Binds a card layout that has image, video and voice sections, a description and an acquire
 * button. The static table gives each view a slot from 1 to 10, mapBindings fills an eleven-slot
 * array from the root in one walk, and the constructor casts each slot to the superclass parameter
 * type, keeping slot 0 as rootLayout. No data or observable fields are bound, so dirtyFlags is the
 * only state: invalidateAll sets it to 1, and executeBindings resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.tangram.widgets.ResizableImageView;
import com.yy.comm.widget.RoundedViewGroup;

import org.libpag.PAGView;

public class VideoVoiceCardBinding extends VideoBaseBinding {

    /**
     * View id to slot index; slot 0 is left for the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_image, 1);
        viewIds.put(R.id.image, 2);
        viewIds.put(R.id.layout_video, 3);
        viewIds.put(R.id.image_video_cover, 4);
        viewIds.put(R.id.image_flag_video, 5);
        viewIds.put(R.id.layout_voice, 6);
        viewIds.put(R.id.image_audio, 7);
        viewIds.put(R.id.pag_view, 8);
        viewIds.put(R.id.text_desc, 9);
        viewIds.put(R.id.btn_acquire, 10);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public VideoVoiceCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11));
    }

    // Takes the mapped views so the hierarchy is walked only once.
    private VideoVoiceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: button from slot 10, resizable image
        // from 2, images from 7, 5 and 4, rounded group from 1, frame from 3, linear layout from
        // 6, PAG view from 8 and text from 9. A view of another type throws ClassCastException.
        super(bindingComponent, root, 0, (Button) bindings[10]
                , (ResizableImageView) bindings[2]
                , (ImageView) bindings[7]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (RoundedViewGroup) bindings[1]
                , (FrameLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (PAGView) bindings[8]
                , (TextView) bindings[9]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    private static Object[] mapBindings(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root, int numBindings) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, null, viewIds);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing bound, this only clears the pending state.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
