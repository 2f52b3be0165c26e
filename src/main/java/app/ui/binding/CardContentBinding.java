/*
 * Binds a card layout with a description text and a button, and no model. The root CardView sits
 * in slot 0 and the two mapped views in slots 1 and 2. Rebinding only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class CardContentBinding extends TwoTextBinding2 {

    /**
     * text_desc goes to slot 1 and btn_ok to slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_desc, 1);
        sViewsWithIds.put(R.id.btn_ok, 2);
    }

    @NonNull
    public final CardView mboundView0;
    /**
     * The value -1 counts as pending until the first executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public CardContentBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Length 3 covers the root plus the two mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private CardContentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The button in slot 2 comes before the description in slot 1, matching the parent's
        // parameter order.
        super(component, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (CardView) bindings[0];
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
        requestRebind();
    }
}
