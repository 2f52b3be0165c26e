/*
 * Binds a name and status row with an image and a description, with no data variables. The
 * constructor finds five views by id, passes four to the ImageTitleBinding base, keeps the root
 * LinearLayout, then marks the binding dirty. Since no expression is bound, a rebind only clears
 * the dirty flag and field changes are ignored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class NameStatusBinding extends ImageTitleBinding {

    /**
     * Slot 0 is absent from the map and holds the root LinearLayout; slots 1 to 4 are the mapped
     * ids.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_name, 1);
        viewIdMap.put(R.id.text_status, 2);
        viewIdMap.put(R.id.image_ok, 3);
        viewIdMap.put(R.id.text_desc, 4);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public NameStatusBinding(DataBindingComponent _bindingComponent, View _root) {
        // 5 slots: the root plus the four mapped ids.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, null, viewIdMap));
    }

    private NameStatusBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The base receives slots 3, 4, 1, 2, in the order its parameters expect rather than slot
        // order; swapping them would cast views to the wrong fields.
        super(_bindingComponent, _root, 0, (ImageView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this instance on the root under the dataBinding tag lets the library find it
        // from the view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to data, so executing only clears the pending state.
            dirtyFlags = 0;
        }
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
            // Replaces the initial -1; requestRebind later runs executeBindings, which resets it
            // to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variables are observed, so no change ever asks for a rebind here.
        return false;
    }

}
