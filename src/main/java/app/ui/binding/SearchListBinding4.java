/*
 * Binds a search-list layout that includes header_view as a nested HeaderViewBinding. The
 * constructor maps six slots, passes the background image, recycler view and search bar to
 * SearchListBinding3, and registers the header as a contained binding. invalidateAll,
 * hasPendingBindings and executeBindings each forward to the header, so the pair counts as pending
 * while either part is. Observation slot 0 holds an EditInfoViewModel, and a whole-object change
 * to it sets dirty bit 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.choosestatus.EditInfoFragment;

import app.binding.common.HeaderViewBinding;

import com.jubens.R;
import com.yy.comm.widget.SearchBar;

public class SearchListBinding4 extends SearchListBinding3 {
    public final RelativeLayout rootLayout;
    public final LinearLayout contentLayout;
    public final HeaderViewBinding headerBinding;
    public long dirtyFlags = -1L;

    public SearchListBinding4(DataBindingComponent bindingComponent, View root) {
        // sIncludes tells mapBindings to bind header_view into slot 2, and sViewsWithIds fills
        // slots 3 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observation slot 0, which is the one onFieldChange handles.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (RecyclerView) bindings[5], (SearchBar) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.headerBinding = (HeaderViewBinding) bindings[2];
        // Registers the header as a child of this binding, so it is driven by this binding's
        // rebinds.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidate-all bit; bit 1 is left for the observed model.
            this.dirtyFlags = 2;
        }
        // Invalidation cascades, so the header also rebinds on the next pass.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty header alone keeps this true: own flags at 0 and a header with pending work
        // still report pending.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Every bit is cleared at once, including bit 1. The parent has no expressions of its
            // own, so only the header gets bound.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object; any other slot returns false and asks for no
                // rebind.
                return onChangeInfo((EditInfoFragment.EditInfoViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInfo(EditInfoFragment.EditInfoViewModel Info, int fieldId) {
        // Field id 0 means the whole object changed, and returning true requests a rebind. Any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        String[] includeLayouts = {"header_view"};
        int[] includeIndexes = {2};
        int[] includeLayoutIds = {R.layout.header_view};
        // The first argument, 1, is the index of contentLayout, the include's parent;
        // includeIndexes puts the header in slot 2.
        sIncludes.setIncludes(1, includeLayouts, includeIndexes, includeLayoutIds);
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are located by view id, not by layout tag.
        sViewsWithIds.put(R.id.image_bg, 3);
        sViewsWithIds.put(R.id.search_bar, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
}
