/*
 * Binds a ranking row layout with a RelativeLayout root and eight id-matched views: two
 * ImageViews, a LinearLayout and five TextViews. The public constructor collects nine slots
 * through mapBindings. The private one casts them into the superclass in its parameter order and
 * keeps slot 0 as rootLayout, then tags the root and requests a rebind. Only mDirtyFlags changes
 * on rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class RankItemBinding extends RankItemBindingBase {
    @NonNull
    public final RelativeLayout rootLayout;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Eight ids occupy slots 1 to 8 after the root in slot 0, giving the 9 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_avatar, 1);
        sViewsWithIds.put(R.id.text_name, 2);
        sViewsWithIds.put(R.id.layout_rank_num, 3);
        sViewsWithIds.put(R.id.text_rank_num, 4);
        sViewsWithIds.put(R.id.text_good, 5);
        sViewsWithIds.put(R.id.text_open_times, 6);
        sViewsWithIds.put(R.id.text_desc, 7);
        sViewsWithIds.put(R.id.image_ranking, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 marks the binding dirty, and requestRebind then schedules executeBindings, which
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public RankItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RankItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots reach the superclass grouped by type: 1, 8, 3, then 7, 5, 2, 6, 4. The five
        // TextView slots can be swapped without an exception, so their indexes must be checked
        // against the id table.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[8], (LinearLayout) bindings[3],
                (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[6],
                (TextView) bindings[4]);

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that let mapBindings recognise the root.
        this.rootLayout.setTag((Object)null);

        // Makes this binding retrievable from the root through DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Invoked after every field is assigned, so a rebind never sees a partly built instance.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false because the superclass is given 0 local fields.
        return false;
    }
}
