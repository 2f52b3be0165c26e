/*
 * Wraps a view tree with a LinearLayout root and passes five mapped children to
 * ContactListBinding: a search bar, a side dialog text, a side bar, a sticky list and a
 * current-city text. It has no variables or observed fields, so invalidateAll just marks one bit
 * and executeBindings only clears it again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.SearchBar;
import com.yy.comm.widget.SideBar;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import androidx.databinding.DataBindingComponent;

public class CitySelectBinding extends ContactListBinding {

    /**
     * Slot numbers for the ids; slot 0 holds the root, which is why mapBindings is asked for 6
     * entries.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.search_bar, 1);
        VIEW_IDS.put(R.id.text_cur_city, 2);
        VIEW_IDS.put(R.id.sticky_list, 3);
        VIEW_IDS.put(R.id.sidebar, 4);
        VIEW_IDS.put(R.id.side_dialog, 5);
    }

    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    public CitySelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private CitySelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 5, the side dialog, is passed second to
        // match the base constructor's parameters.
        super(bindingComponent, root, 0
                , (SearchBar) bindings[1]
                , (TextView) bindings[5]
                , (SideBar) bindings[4]
                , (StickyListHeadersListView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root so the library can return it for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, clearing the flags under the lock is the whole pass, and
        // hasPendingBindings turns false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
