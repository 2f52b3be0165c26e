/*
 * Binds the avatar screen layout to its views without binding any data. The static viewIds table
 * gives each view a slot, mapBindings fills a slot array in one walk of the root, and the
 * constructor passes slots 1 to 3 to the superclass and keeps slot 0 as the root layout.
 * dirtyFlags only records whether a rebind is pending: invalidateAll sets it and executeBindings
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.eco.ui.widget.AvatarView;

public class AvatarBinding extends ActivityAvatarImageBinding {

    /**
     * Keys are layout view ids and values are slot indexes; the numbering starts at 1 because slot
     * 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image, 1);
        viewIds.put(R.id.avatar_view, 2);
        viewIds.put(R.id.text_change, 3);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public AvatarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three ids in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4));
    }

    // Takes the mapped views so the hierarchy is walked only once.
    private AvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: avatar view, image,
        // then text.
        super(bindingComponent, root, 0, (AvatarView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the data binding key, so it can be looked up
        // again from that view.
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
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings clears
     * it.
     */
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released; it asks for executeBindings to run later rather than
        // running it here.
        requestRebind();
    }
}
