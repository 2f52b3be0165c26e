/*
 * Binds a layout of three cards and watches one observable, a MineFragment.PlaceholderHolder at
 * local field 0. Construction maps the views into a four-slot array, passes the cards to the
 * parent and marks everything dirty. A change of that holder reaches onFieldChange, which routes
 * it to onChangeVh to set its dirty bit. executeBindings clears all bits but updates no views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import app.choosestatus.MineFragment;

public class CardSelectorBinding extends CardRowBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_store, 1);
        sViewsWithIds.put(R.id.card_dm, 2);
        sViewsWithIds.put(R.id.card_player, 3);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public CardSelectorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CardSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables tracked. The cards are passed by id name in
        // alphabetical order: card_dm 2, card_player 3, card_store 1.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Two bits are in use: 0x1, set by onChangeVh when the holder changes, and 0x2,
                // set here; either one makes hasPendingBindings return true.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 falls through to false, so it sets no bit and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVh((MineFragment.PlaceholderHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the binding dirty. A report with any other field id returns false and
     * leaves the flags as they were.
     */
    private boolean onChangeVh(MineFragment.PlaceholderHolder Vh, int fieldId) {
        // field id 0 reports a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
