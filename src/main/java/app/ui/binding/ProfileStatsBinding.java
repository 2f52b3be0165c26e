/*
 * Binds a header layout whose ten views include gold, experience and a nested avatar section. It
 * collects them with mapBindings and passes them to the superclass. The RelativeLayout root is
 * kept here. Since nothing is bound to data, executeBindings only resets mDirtyFlags, and
 * hasPendingBindings reports whether that flag is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class ProfileStatsBinding extends ProfileStatsBindingBase {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 follow the ids here. Slot 0 is reserved for the root, and the array size
        // 11 must stay one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.text_time, 2);
        sViewsWithIds.put(R.id.text_gold, 3);
        sViewsWithIds.put(R.id.text_gold_num, 4);
        sViewsWithIds.put(R.id.text_exp, 5);
        sViewsWithIds.put(R.id.text_exp_num, 6);
        sViewsWithIds.put(R.id.layout_dm, 7);
        sViewsWithIds.put(R.id.image_dm_avatar, 8);
        sViewsWithIds.put(R.id.text_dm_name, 9);
        sViewsWithIds.put(R.id.text_dm_id, 10);
    }
    // views
    public final RelativeLayout rootLayout;

    public ProfileStatsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ProfileStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, starting with bindings[8] and
        // ending with bindings[2]. Two of the slots must hold StrokeTextView instances, or the
        // cast fails.
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (com.yy.comm.widget.StrokeTextView) bindings[5]
        , (TextView) bindings[6]
        , (com.yy.comm.widget.StrokeTextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
        // The root is taken from slot 0 and is not listed in sViewsWithIds. Its tag is cleared
        // once found.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This call turns the initializer's all-ones value into 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        // The local field count 0 means no observable is registered, so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Binding writes nothing, so only the flag is cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
