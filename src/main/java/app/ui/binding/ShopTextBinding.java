/*
 * Binds a layout that holds a single shop text view. The static table puts that view in slot 1,
 * mapBindings fills a two-slot array from the root in one walk, and the constructor passes slot 1
 * to the superclass and keeps slot 0 as the root layout. dirtyFlags only marks a pending rebind,
 * because executeBindings updates no views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class ShopTextBinding extends AbstractTextBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.text_shop, 1);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ShopTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the shop text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2));
    }

    // Takes the mapped views so the hierarchy is walked only once.
    private ShopTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to TextView; if the text_shop view has another type, construction fails
        // with ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] mapBindings(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root, int numBindings) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, null, viewIds);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, since no values are bound to the views.
        synchronized (this) {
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

    /**
     * Starts at -1, so the binding counts as pending until executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
