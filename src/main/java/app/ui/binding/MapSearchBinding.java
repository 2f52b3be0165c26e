/*
 * Binds a map search screen. The constructor resolves six child views, including a map view, a
 * search bar and a result list, hands them to the parent and keeps the RelativeLayout root. No
 * variables are observed, so executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import androidx.databinding.DataBindingComponent;

public class MapSearchBinding extends MapListBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // Seven slots are requested below: these six IDs plus slot 0 for the root.
        viewIdIndex.put(R.id.layout_search, 1);
        viewIdIndex.put(R.id.search_bar, 2);
        viewIdIndex.put(R.id.text_cur_city, 3);
        viewIdIndex.put(R.id.map_view, 4);
        viewIdIndex.put(R.id.image_location, 5);
        viewIdIndex.put(R.id.recycler_view, 6);
    }

    // views
    public final android.widget.RelativeLayout root;

    // runtime
    public long dirtyFlags = -1L;

    public MapSearchBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdIndex));
    }

    private MapSearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's parameters: the location image from slot 5 comes first and
        // the city text from slot 3 last. The six views have different declared types, so changing
        // an index can throw ClassCastException during construction.
        super(bindingComponent, view, 0,
                (android.widget.ImageView) bindings[5],
                (android.widget.LinearLayout) bindings[1],
                (com.amap.api.maps.MapView) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (com.yy.comm.widget.SearchBar) bindings[2],
                (android.widget.TextView) bindings[3]);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        // root
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves dirtyFlags at 1, so the first executeBindings call just clears it.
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
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
