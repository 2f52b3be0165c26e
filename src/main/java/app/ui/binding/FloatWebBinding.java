/*
 * Binds a floating web dialog layout that has no data variables. The constructor finds the views
 * by id once, hands them to the WebDialogBinding2 base and marks the binding dirty. Because
 * nothing is bound to data, a rebind only clears the dirty flag, and field changes are ignored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class FloatWebBinding extends WebDialogBinding2 {

    /**
     * Maps layout ids to slots in the bindings array; slot 0 is absent from the map and holds the
     * root CardView.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_container, 1);
        viewIdMap.put(R.id.web_view, 2);
        viewIdMap.put(R.id.layout_op, 3);
        viewIdMap.put(R.id.image_float, 4);
        viewIdMap.put(R.id.image_close, 5);
    }

    public final CardView container;
    public long dirtyFlags = -1;

    public FloatWebBinding(DataBindingComponent _bindingComponent, View _root) {
        // mapBindings walks the view tree once and returns 6 slots, one for the root plus the five
        // mapped ids; the private constructor then casts each slot.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, null, viewIdMap));
    }

    private FloatWebBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Local field count 0 because no variable is observed; the slot order given to the base
        // must match the order of its parameters.
        super(_bindingComponent, _root, 0, (ImageButton) bindings[5], (ImageButton) bindings[4],
                (RelativeLayout) bindings[1], (LinearLayout) bindings[3], (WebView) bindings[2]);
        this.container = (CardView) bindings[0];
        this.container.setTag(null);
        // Storing this instance on the root under the library's dataBinding tag lets it be found
        // again from the view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, running the bindings only marks them as done.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1 during construction; requestRebind schedules
            // executeBindings, which resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base that no rebind is needed.
        return false;
    }

}
