/*
 * Binds a row with a title text and a button under a root LinearLayout, with no model. Views are
 * mapped by id, handed to the parent, and the binding is marked dirty. A rebind only clears the
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class TitleButtonBinding extends ButtonTextBinding2 {

    /**
     * text_title takes slot 1 and btn_ok takes slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.btn_ok, 2);
    }

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public TitleButtonBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Length 3 covers the root plus the two mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private TitleButtonBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The button from slot 2 comes before the title from slot 1, per the parent's parameter
        // order.
        super(component, root, 0, (Button) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {  return false;  }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules a rebind rather than running it at once.
        requestRebind();
    }
}
