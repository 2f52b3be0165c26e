/*
 * Holds a root LinearLayout and one DMGuideExpandCollapseTextView found by id, passing the text
 * view to the base binding and binding no data. mapBindings fills 2 slots. The only state is a
 * pending flag, which executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class GuideTextBinding extends ExpandableTextBinding  {
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set. invalidateAll in the constructor sets it to 1, and the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;
    public final android.widget.LinearLayout rootView;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text, 1);
    }

    public GuideTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private GuideTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.yy.eco.ui.game.widget.DMGuideExpandCollapseTextView) bindings[1]
        );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
