/*
 * Holds the views of a message row and binds no data. mapBindings fills 6 slots: the tagged root
 * goes in slot 0 and five views found by id follow, and these go to the base binding in its
 * parameter order rather than slot order. The only state is a pending flag that invalidateAll sets
 * and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class MessageItemBinding2 extends InfoRowBinding2  {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    public final android.widget.LinearLayout rootView;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_title, 1);
        viewIdMap.put(R.id.layout_status, 2);
        viewIdMap.put(R.id.view_unread, 3);
        viewIdMap.put(R.id.text_status, 4);
        viewIdMap.put(R.id.text_desc, 5);
    }

    public MessageItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private MessageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: status layout, description, status,
        // title, then the unread marker as a plain View.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (View) bindings[3]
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
        // Schedules the pass that clears the flag. Until that pass runs, hasPendingBindings
        // returns true.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
