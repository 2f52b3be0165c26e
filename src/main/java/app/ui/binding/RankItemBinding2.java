/*
 * Holds the views of a ranking row and binds no data. mapBindings fills 7 slots: the tagged root
 * goes in slot 0 and six views found by id go in slots 1 to 6. The constructor hands those six to
 * the base in the base's own order. dirtyFlags only marks a pass as pending, and executeBindings
 * clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class RankItemBinding2 extends CardInfoBinding  {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    public final android.widget.LinearLayout rootView;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_num, 1);
        viewIdMap.put(R.id.text_num, 2);
        viewIdMap.put(R.id.image_avatar, 3);
        viewIdMap.put(R.id.text_name, 4);
        viewIdMap.put(R.id.text_score_name, 5);
        viewIdMap.put(R.id.text_score, 6);
    }

    public RankItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private RankItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is avatar, number image, name, number text, score, then score name. Any slot
        // change in viewIdMap must be mirrored here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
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
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
