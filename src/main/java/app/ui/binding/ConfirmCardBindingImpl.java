/*
 * Concrete data binding for a card layout whose only indexed child is the OK button. It has no
 * binding expressions, so a rebind pass just clears its dirty flag. The constructor maps views
 * into an array, hands the button to the superclass, tags the root with this binding and schedules
 * the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class ConfirmCardBindingImpl extends TextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final CardView rootCard;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The button goes to slot 1 of the mapped array; slot 0 is the root, which is why
        // mapBindings is asked for two slots.
        sparseIntArray.put(R.id.btn_ok, 1);
    }

    public ConfirmCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private ConfirmCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        super(bindingComponent, view, 0, (TextView) boundViews[1]);
        // Replaced by invalidateAll a few lines below; the single bit 1 means everything needs
        // rebinding, and 0 means up to date.
        this.mDirtyFlags = -1;
        CardView cardView = (CardView) boundViews[0];
        this.rootCard = cardView;
        cardView.setTag(null);
        // DataBindingUtil.getBinding(view) reads this tag, so this is how the binding is recovered
        // from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
