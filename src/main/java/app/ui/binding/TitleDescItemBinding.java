/*
 * Holds a title and description text pair under a root LinearLayout and binds no data. mapBindings
 * fills 3 slots: the tagged root in slot 0, text_title in slot 1 and text_desc in slot 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class TitleDescItemBinding extends TextPairBinding  {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    public final android.widget.LinearLayout rootView;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_title, 1);
        viewIdMap.put(R.id.text_desc, 2);
    }

    public TitleDescItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private TitleDescItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the description first and the title second, the reverse of slot order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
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
            // Marks a pass as pending. The scheduled executeBindings only clears the mark.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so this always returns false and never triggers a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
