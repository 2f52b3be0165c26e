/*
 * Binds a score section, with a comment, a "more" text, the score, its star row, a people count
 * and a send-score text, and no data variables. The constructor finds seven views by id, hands six
 * to the ItemTitleBinding base, keeps the root LinearLayout and marks the binding dirty. A rebind
 * only clears the dirty flag and field changes are ignored, since no expression is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class ScoreBinding extends ItemTitleBinding {

    /**
     * Slot 0 is absent from the map and holds the root LinearLayout; slots 1 to 6 come from the
     * ids below.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_comment, 1);
        viewIdMap.put(R.id.text_more, 2);
        viewIdMap.put(R.id.text_score, 3);
        viewIdMap.put(R.id.layout_total_score_star, 4);
        viewIdMap.put(R.id.text_score_people, 5);
        viewIdMap.put(R.id.text_send_score, 6);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public ScoreBinding(DataBindingComponent _bindingComponent, View _root) {
        // 7 slots: the root and the six mapped ids.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, null, viewIdMap));
    }

    private ScoreBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot 4, the star layout, comes first because the base's parameters start with the
        // LinearLayout; the text views follow in slot order 1, 2, 3, 5, 6.
        super(_bindingComponent, _root, 0, (LinearLayout) bindings[4], (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the library recover this instance from the root view through the dataBinding tag.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so executing only marks the bindings as done.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while dirtyFlags is nonzero, which includes the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites -1 during construction; requestRebind schedules executeBindings, which
            // resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed variables, no change triggers a rebind.
        return false;
    }

}
